/*
 * Drives the lottery window through its real Swing components from JUnit. openWindow launches
 * Engine.main once and finds the Graphics frame and its Start and Stop buttons; each test then
 * clicks, types and reads the static fields of Graphics and Components. Every touch of Swing state
 * goes through edt, which runs a lambda on the event thread and rethrows its assertion failure,
 * and waitFor polls such a lambda until the running draw reaches a given week count. script
 * replaces Graphics.r so that draws follow a listed sequence. All tests share one frame and run in
 * name order, so test1 sees the untouched start state.
 */
package org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Plays the real window the way a player does: one frame for the whole run, opened through Engine.main.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GraphicsTest {
	/**
	 * Found by type among all frames after Engine.main returns; if several Graphics frames exist,
	 * the last one listed is kept.
	 */
	static Graphics frame;
	static JButton start, stop;
	/**
	 * The order matches the six numbers read by picks(), so fields[i] lines up with the i-th pick.
	 */
	static final JTextPane[] fields = {Graphics.txtFirst, Graphics.txtSecond, Graphics.txtThird,
			Graphics.txtFourth, Graphics.txtFifth, Graphics.txtSix};

	@BeforeClass
	public static void openWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> Engine.main(new String[0]));
		for (Frame f : Frame.getFrames()) {
			if (f instanceof Graphics) frame = (Graphics) f;
		}
		// Only direct children of the content pane are searched, matched by button text.
		for (Component c : frame.getContentPane().getComponents()) {
			if (c instanceof JButton && ((JButton) c).getText().equals("Start")) start = (JButton) c;
			if (c instanceof JButton && ((JButton) c).getText().equals("Stop")) stop = (JButton) c;
		}
	}

	@Before
	public void stopAndLeaveLuckyDip() throws Exception {
		// Stopping first keeps a draw left running by the previous test from ticking into this
		// one; lucky dip is clicked only when on, because each click toggles it.
		edt(() -> {
			stop.doClick();
			if (Graphics.luckyDipMode) Graphics.rdbtnTheLuckyDip.doClick();
			return null;
		});
		// Seed 1 makes any unscripted draws repeat from run to run.
		Graphics.r = new Random(1);
	}

	@Test
	public void test1StartShowsTheWindow() throws Exception {
		edt(() -> {
			assertTrue(frame.isVisible());
			assertEquals("Jordans lottery simulation", frame.getTitle());
			for (JTextPane field : fields) assertEquals("1", field.getText());
			assertEquals("Randomly generated", Graphics.txtpnRandomlyGenerated.getText());
			assertEquals("Week", Graphics.lblWeeks.getText());
			return null;
		});
	}

	@Test
	public void test2EachWeekDrawsOneLineAgainstTheTypedPicks() throws Exception {
		type("5", "12", "19", "26", "33", "40");
		// The test expects this script to give a first line of 5 7 9 11 13 15 1, so the repeated
		// 5s and 7s must not appear twice in one line.
		Graphics.r = script(1, 5, 7, 5, 7, 5, 9, 11, 13, 15, 1);
		SwingUtilities.invokeAndWait(start::doClick);
		waitFor(() -> Graphics.weeks >= 3);
		edt(() -> {
			String[] lines = Graphics.txtNumbers.getText().split("\n");
			assertEquals("5 7 9 11 13 15 1", lines[0]);
			// One history line per week drawn.
			assertEquals(Graphics.weeks, lines.length);
			for (String line : lines) {
				String[] numbers = line.split(" ");
				assertEquals(line, 7, numbers.length);
				for (String n : numbers) assertTrue(line, Integer.parseInt(n) >= 1 && Integer.parseInt(n) <= 49);
			}
			assertTrue(lines[lines.length - 1].endsWith(" " + Components.luckyNumDrawn));
			assertEquals("Week: " + Graphics.weeks, Graphics.lblWeeks.getText());
			assertEquals("" + Components.luckyNum, Graphics.txtpnRandomlyGenerated.getText());
			assertEquals("[5, 12, 19, 26, 33, 40]", picks());
			assertLocked(true);
			// Clicking Start while a draw runs must clear the history at once; the next wait
			// checks that the line count restarts with the week count.
			start.doClick();
			assertEquals("", Graphics.txtNumbers.getText());
			return null;
		});
		waitFor(() -> Graphics.weeks >= 1);
		edt(() -> {
			assertEquals(Graphics.weeks, Graphics.txtNumbers.getText().split("\n").length);
			return null;
		});
	}

	@Test
	public void test3StopKeepsTheHistoryAndUnlocks() throws Exception {
		SwingUtilities.invokeAndWait(start::doClick);
		waitFor(() -> Graphics.weeks >= 2);
		String history = edt(() -> {
			stop.doClick();
			return Graphics.txtNumbers.getText() + Graphics.lblWeeks.getText();
		});
		// Waits past any pending tick, then proves that stop froze both the history and the week
		// label.
		Thread.sleep(100);
		edt(() -> {
			assertFalse(Graphics.build.isRunning());
			assertEquals(history, Graphics.txtNumbers.getText() + Graphics.lblWeeks.getText());
			assertLocked(false);
			return null;
		});
	}

	@Test
	public void test4LuckyDipDrawsThePicksUntilTurnedOff() throws Exception {
		edt(() -> {
			Graphics.rdbtnTheLuckyDip.doClick();
			for (JTextPane field : fields) assertFalse(field.isEditable());
			Graphics.rdbtnTheLuckyDip.doClick();
			for (JTextPane field : fields) assertTrue(field.isEditable());
			Graphics.rdbtnTheLuckyDip.doClick();
			Graphics.r = script(5, 7, 5, 7, 5, 9, 11, 13, 15);
			// Calling build's first listener directly runs one draw tick on the event thread, so
			// lucky dip picks can be checked without pressing Start.
			Graphics.build.getActionListeners()[0].actionPerformed(null);
			assertEquals("[5, 7, 9, 11, 13, 15]", picks());
			start.doClick();
			return null;
		});
		waitFor(() -> Graphics.weeks >= 2);
		edt(() -> {
			stop.doClick();
			String[] shown = new String[6];
			for (int i = 0; i < 6; i++) {
				shown[i] = fields[i].getText();
				assertTrue(shown[i], Integer.parseInt(shown[i]) >= 1 && Integer.parseInt(shown[i]) <= 49);
			}
			// While lucky dip is on, the fields must show exactly the picks that were drawn.
			assertEquals(picks(), Arrays.toString(shown));
			Graphics.rdbtnTheLuckyDip.doClick();
			return null;
		});
		type("3", "9", "27", "31", "44", "49");
		SwingUtilities.invokeAndWait(start::doClick);
		waitFor(() -> Graphics.weeks >= 1);
		assertEquals("[3, 9, 27, 31, 44, 49]", edt(GraphicsTest::picks));
	}

	/**
	 * Six picks of 4 never win, though a 4 and the lucky ball come up. Then week 1 draws all six picks with
	 * another lucky ball, week 2 five picks with the lucky ball, and week 3 all six in reverse order with the
	 * lucky ball: only week 3 wins.
	 */
	@Test
	public void test5WinNeedsSixDifferentPicksAndTheLuckyBallThisWeekInAnyOrder() throws Exception {
		type("4", "4", "4", "4", "4", "4");
		Graphics.r = script(7, 4, 8, 15, 16, 23, 42, 7);
		SwingUtilities.invokeAndWait(start::doClick);
		waitFor(() -> Graphics.weeks >= 2);
		SwingUtilities.invokeAndWait(stop::doClick);
		type("4", "8", "15", "16", "23", "42");
		Graphics.r = script(7, 4, 8, 15, 16, 23, 42, 9, 7, 4, 8, 15, 16, 23, 30, 7, 7, 42, 23, 16, 15, 8, 4, 7);
		SwingUtilities.invokeAndWait(start::doClick);
		JDialog dialog = null;
		// Scans every showing window for a dialog every 10 ms and fails after 10 s.
		for (long end = System.currentTimeMillis() + 10000; dialog == null; Thread.sleep(10)) {
			assertTrue("no win dialog", System.currentTimeMillis() < end);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) dialog = (JDialog) w;
			}
		}
		String title = dialog.getTitle();
		// The option pane is taken as the first child of the dialog's content pane.
		Object message = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
		dialog.dispose();
		assertEquals("And it took you 3 weeks to win", title);
		assertEquals("You have won the lottery", message);
		edt(() -> {
			assertFalse(Graphics.build.isRunning());
			assertLocked(false);
			return null;
		});
	}

	static Random script(int... numbers) {
		Deque<Integer> queue = new ArrayDeque<>();
		for (int n : numbers) queue.add(n);
		return new Random(1) {
			@Override
			public int nextInt(int bound) {
				// Listed numbers are 1-based and come back one lower, so 5 yields 4. The bound is
				// ignored while the queue has values; once it is empty, the seeded parent takes
				// over.
				return queue.isEmpty() ? super.nextInt(bound) : queue.poll() - 1;
			}
		};
	}

	/**
	 * Formats the current six picks the way Arrays.toString does, e.g. "[5, 12, 19, 26, 33, 40]",
	 * so one assert compares them all.
	 */
	static String picks() {
		return Arrays.toString(new int[] {Components.firNum, Components.secNum, Components.thiNum,
				Components.fouNum, Components.fifNum, Components.sixNum});
	}

	/**
	 * Locked means the pick fields are read-only and the lucky dip button is disabled, the state
	 * expected while a draw runs.
	 */
	static void assertLocked(boolean locked) {
		for (JTextPane field : fields) assertEquals(!locked, field.isEditable());
		assertEquals(!locked, Graphics.rdbtnTheLuckyDip.isEnabled());
	}

	static void type(String... picks) throws Exception {
		edt(() -> {
			for (int i = 0; i < 6; i++) fields[i].setText(picks[i]);
			return null;
		});
	}

	/**
	 * Wrapping the callable in a FutureTask lets invokeAndWait run it on the event thread and
	 * still hand back its result or its exception.
	 */
	static <T> T edt(Callable<T> action) throws Exception {
		FutureTask<T> task = new FutureTask<>(action);
		SwingUtilities.invokeAndWait(task);
		try {
			return task.get();
		} catch (ExecutionException e) {
			// Unwraps the cause so that an AssertionError thrown inside the lambda fails the test
			// with its own message.
			throw (Error) e.getCause();
		}
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Each check runs on the event thread, 5 ms apart, and the wait fails with "timed out"
		// after 10 s.
		for (long end = System.currentTimeMillis() + 10000; !edt(condition); Thread.sleep(5)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
		}
	}
}
