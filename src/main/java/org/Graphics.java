/*
 * Simulates a weekly six-from-49 lottery in a Swing window until the player's picks match a draw.
 * The constructor lays out six pick fields, a scrolling log, Start and Stop buttons and a lucky
 * dip toggle. A one-millisecond Swing timer calls buildNumbers on the event thread each tick, and
 * each tick counts as one week. Each call fills the pick and draw fields in Components, appends
 * the draw to the log, sets the match flags and, on a full match, shows a dialog and stops the
 * timer. Start must reset the week count and log before the timer runs, and Stop or a win makes
 * the fields editable again.
 */
package org;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;
import java.util.stream.IntStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Graphics extends JFrame {


	/**
	 * JFrame is Serializable, so a fixed serialVersionUID keeps the serialized form's version
	 * stable when the class changes.
	 */
	private static final long serialVersionUID = 7629405384051187722L;



	/**
	 * Number of timer ticks since the last Start press; Start sets it to 0 and each tick adds 1,
	 * so the first week shown is 1. It is shown in the header label and in the win dialog.
	 */
	static int weeks;
	/**
	 * Each hasNum flag is reset and recomputed every tick, and is true only when the matching pick
	 * equals one of that week's six drawn numbers.
	 */
	static boolean hasNumOne;
	static boolean hasNumTwo;
	static boolean hasNumThree;
	static boolean hasNumFour;
	static boolean hasNumFive;
	static boolean hasNumSix;
	/**
	 * True only when the player's lucky ball equals the drawn lucky ball in the current tick.
	 */
	static boolean hasLuckyBall = false;
	/**
	 * Flipped by every action on the lucky dip radio button. buildNumbers reads it to choose
	 * between reading picks from the fields and generating them, and Stop and the win path read it
	 * to decide whether the fields become editable again.
	 */
	static boolean luckyDipMode = false;
	/**
	 * Static so the static timer listener can update it. It is installed as the scroll pane's
	 * column header, so it stays visible while the log scrolls.
	 */
	static JLabel lblWeeks = new JLabel("Week");

	public Graphics(){
		getContentPane().setBackground(new Color(49, 51, 54));
		// The layout is null, so every child is placed with absolute setBounds coordinates inside
		// this fixed, non-resizable size.
		setSize(Components.WIDTH,427);
		setTitle("Jordans lottery simulation");
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		try {
			// Any of the four look-and-feel exceptions is printed, and construction carries on
			// with whatever look and feel was already active.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch(IllegalAccessException e){
			e.printStackTrace();
		} catch(UnsupportedLookAndFeelException e){	
			e.printStackTrace();
		}
		getContentPane().setLayout(null);

		// Its view is txtNumbers, which grows by one line per week, so the scroll bars are what
		// keep a long run readable in the fixed 227 by 294 area.
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(144, 11, 227, 294);
		getContentPane().add(scrollPane);

		txtNumbers.setForeground(SystemColor.menu);
		scrollPane.setViewportView(txtNumbers);
		txtNumbers.setBackground(new Color(29, 31, 34));
		txtNumbers.setFont(new Font("Segoe UI", Font.PLAIN, 11));
		scrollPane.setColumnHeaderView(lblWeeks);
		lblWeeks.setForeground(new Color(29, 31, 34));
		lblWeeks.setHorizontalAlignment(SwingConstants.CENTER);
		lblWeeks.setBackground(new Color(0, 255, 0));
		lblWeeks.setAlignmentX(50.0f);
		lblWeeks.setFont(new Font("Segoe UI", Font.PLAIN, 20));


		txtFirst.setForeground(SystemColor.menu);
		txtFirst.setBackground(new Color(29, 31, 34));
		txtFirst.setFont(new Font("Segoe UI", Font.PLAIN, 15));	
		// Each pick field starts as "1". With all six picks equal, every flag can be true when 1
		// is drawn, but the distinct count is 1, not 6, so that setting can never win.
		txtFirst.setText("1");
		txtFirst.setBounds(10, 36, 124, 25);
		getContentPane().add(txtFirst);


		JLabel lblEnterFirstNumber = new JLabel("Enter First Number:");
		lblEnterFirstNumber.setForeground(SystemColor.menu);
		lblEnterFirstNumber.setFont(new Font("Segoe UI", Font.PLAIN, 14));
		lblEnterFirstNumber.setBounds(10, 11, 124, 14);
		getContentPane().add(lblEnterFirstNumber);

		JLabel lblEnterSecondNumber = new JLabel("Enter Second Number:");
		lblEnterSecondNumber.setForeground(SystemColor.menu);
		lblEnterSecondNumber.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblEnterSecondNumber.setBounds(10, 67, 124, 14);
		getContentPane().add(lblEnterSecondNumber);

		txtSecond.setForeground(SystemColor.menu);
		txtSecond.setBackground(new Color(29, 31, 34));
		txtSecond.setFont(new Font("Segoe UI", Font.PLAIN, 15));
		txtSecond.setText("1");
		txtSecond.setBounds(10, 92, 124, 25);
		getContentPane().add(txtSecond);

		JLabel lblEnterThirdNumber = new JLabel("Enter Third Number:");
		lblEnterThirdNumber.setForeground(SystemColor.menu);
		lblEnterThirdNumber.setFont(new Font("Segoe UI", Font.PLAIN, 14));
		lblEnterThirdNumber.setBounds(10, 123, 124, 14);
		getContentPane().add(lblEnterThirdNumber);

		txtThird.setForeground(SystemColor.menu);
		txtThird.setBackground(new Color(29, 31, 34));
		txtThird.setFont(new Font("Segoe UI", Font.PLAIN, 15));
		txtThird.setText("1");
		txtThird.setBounds(10, 148, 124, 25);
		getContentPane().add(txtThird);

		txtFourth.setForeground(SystemColor.menu);
		txtFourth.setBackground(new Color(29, 31, 34));
		txtFourth.setFont(new Font("Segoe UI", Font.PLAIN, 15));
		txtFourth.setText("1");
		txtFourth.setBounds(10, 204, 124, 25);
		getContentPane().add(txtFourth);

		JLabel lblEnterFourthNumber = new JLabel("Enter Fourth Number:");
		lblEnterFourthNumber.setForeground(SystemColor.menu);
		lblEnterFourthNumber.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblEnterFourthNumber.setBounds(10, 179, 124, 14);
		getContentPane().add(lblEnterFourthNumber);

		JLabel lblEnterFifthNumber = new JLabel("Enter Fifth Number:");
		lblEnterFifthNumber.setForeground(SystemColor.menu);
		lblEnterFifthNumber.setFont(new Font("Segoe UI", Font.PLAIN, 14));
		lblEnterFifthNumber.setBounds(10, 235, 124, 14);
		getContentPane().add(lblEnterFifthNumber);

		txtFifth.setForeground(SystemColor.menu);
		txtFifth.setBackground(new Color(29, 31, 34));
		txtFifth.setFont(new Font("Segoe UI", Font.PLAIN, 15));
		txtFifth.setText("1");
		txtFifth.setBounds(10, 260, 124, 25);
		getContentPane().add(txtFifth);

		txtSix.setForeground(SystemColor.menu);
		txtSix.setBackground(new Color(29, 31, 34));
		txtSix.setFont(new Font("Segoe UI", Font.PLAIN, 15));
		txtSix.setText("1");
		txtSix.setBounds(10, 316, 124, 25);
		getContentPane().add(txtSix);

		JLabel lblEnterSixthNumber = new JLabel("Enter Sixth Number:");
		lblEnterSixthNumber.setForeground(SystemColor.menu);
		lblEnterSixthNumber.setFont(new Font("Segoe UI", Font.PLAIN, 14));
		lblEnterSixthNumber.setBounds(10, 291, 124, 14);
		getContentPane().add(lblEnterSixthNumber);

		// Start resets the run and starts the timer. Pressing it again while running clears the
		// log and week count, and the timer keeps going.
		JButton btnStart = new JButton("Start");
		btnStart.setBorder(null);
		btnStart.setBackground(new Color(49, 51, 54));
		btnStart.setFont(new Font("Segoe UI", Font.PLAIN, 20));
		btnStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event){
				// The fields are locked because buildNumbers parses them again on every tick in
				// manual mode, so an edit mid-run would change the picks for later weeks.
				txtFirst.setEditable(false);
				txtSecond.setEditable(false);
				txtThird.setEditable(false);
				txtFourth.setEditable(false);
				txtFifth.setEditable(false);
				txtSix.setEditable(false);
				// The toggle is disabled so the mode cannot change while the timer is running.
				rdbtnTheLuckyDip.setEnabled(false);
				txtNumbers.setText("");
				// The label still shows the previous run's count until the first tick sets it to
				// "Week: 1".
				weeks = 0;
				build.start();
			}
		});
		btnStart.setBounds(144, 313, 110, 38);
		getContentPane().add(btnStart);

		JButton btnStop = new JButton("Stop");
		btnStop.setBorder(null);
		btnStop.setBackground(new Color(49, 51, 54));
		btnStop.setFont(new Font("Segoe UI", Font.PLAIN, 20));
		btnStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event){
				// The timer is stopped first, so no further tick reads the fields while they are
				// being unlocked.
				build.stop();
				// In lucky dip mode the fields only display generated picks, so they stay
				// read-only. In manual mode the user may edit them again.
				txtFirst.setEditable(!luckyDipMode);
				txtSecond.setEditable(!luckyDipMode);
				txtThird.setEditable(!luckyDipMode);
				txtFourth.setEditable(!luckyDipMode);
				txtFifth.setEditable(!luckyDipMode);
				txtSix.setEditable(!luckyDipMode);
				rdbtnTheLuckyDip.setEnabled(true);
			}
		});
		btnStop.setBounds(261, 313, 110, 38);
		getContentPane().add(btnStop);
		// This pane shows the player's lucky ball. buildNumbers draws it at random in both modes,
		// so the pane is never editable.
		txtpnRandomlyGenerated.setForeground(SystemColor.menu);

		txtpnRandomlyGenerated.setBackground(new Color(29, 31, 34));
		txtpnRandomlyGenerated.setEditable(false);
		txtpnRandomlyGenerated.setFont(new Font("Segoe UI", Font.PLAIN, 15));
		txtpnRandomlyGenerated.setText("Randomly generated");
		txtpnRandomlyGenerated.setBounds(10, 369, 124, 25);
		getContentPane().add(txtpnRandomlyGenerated);

		JLabel lblYourLuckyBall = new JLabel("Your Lucky Ball");
		lblYourLuckyBall.setForeground(SystemColor.menu);
		lblYourLuckyBall.setFont(new Font("Segoe UI", Font.PLAIN, 14));
		lblYourLuckyBall.setBounds(10, 344, 124, 14);
		getContentPane().add(lblYourLuckyBall);
		rdbtnTheLuckyDip.setForeground(SystemColor.menu);
		// The toggle sets the mode only. The picks themselves are produced on the next tick in
		// buildNumbers.
		rdbtnTheLuckyDip.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event){
				// The flag is flipped on each action rather than read from the button's selected
				// state, so the flag and the button change together only through clicks.
				if(luckyDipMode == false){
					luckyDipMode = true;
					txtFirst.setEditable(false);
					txtSecond.setEditable(false);
					txtThird.setEditable(false);
					txtFourth.setEditable(false);
					txtFifth.setEditable(false);
					txtSix.setEditable(false);
				}else{
					luckyDipMode = false;
					txtFirst.setEditable(true);
					txtSecond.setEditable(true);
					txtThird.setEditable(true);
					txtFourth.setEditable(true);
					txtFifth.setEditable(true);
					txtSix.setEditable(true);
				}
			}
		});
		rdbtnTheLuckyDip.setBackground(new Color(49, 51, 54));
		rdbtnTheLuckyDip.setFont(new Font("Segoe UI", Font.PLAIN, 18));
		rdbtnTheLuckyDip.setBounds(145, 358, 226, 36);
		getContentPane().add(rdbtnTheLuckyDip);
	}
	/**
	 * The run log holds one line per week: the six drawn numbers, then the drawn lucky ball,
	 * separated by spaces.
	 */
	static JTextArea txtNumbers = new JTextArea();
	/**
	 * These are static and final so both the anonymous listeners and the static buildNumbers can
	 * reach the same components that the constructor lays out.
	 */
	final static JTextPane txtFirst = new JTextPane();
	final static JTextPane txtSecond = new JTextPane();
	final static JTextPane txtThird = new JTextPane();
	final static JTextPane txtFourth = new JTextPane();
	final static JTextPane txtFifth = new JTextPane();
	final static JTextPane txtSix = new JTextPane();
	final static JRadioButton rdbtnTheLuckyDip = new JRadioButton("The Lucky Dip Mode");
	final static JTextPane txtpnRandomlyGenerated = new JTextPane();

	/**
	 * A Swing timer fires on the event dispatch thread, so buildNumbers may update components
	 * directly. With a 1 ms delay, ticks come as fast as the event thread can handle them.
	 */
	static Timer build = new Timer(1, new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// The count is raised before buildNumbers runs, so the win dialog reports the week on
			// which the win happened. For example, a win on the third tick reports 3.
			weeks++;
			lblWeeks.setText("Week: " + weeks);
			buildNumbers();
		}
	});

	/**
	 * One shared generator for all draws. nextInt(49) returns 0 to 48, so every 1 + r.nextInt(49)
	 * below lies in 1 to 49.
	 */
	static Random r = new Random();

	// Draws one week's numbers and checks them against the player's picks
	private static void buildNumbers(){
		if(!luckyDipMode){
			// The fields must hold integer text. Otherwise parseInt throws NumberFormatException
			// out of the timer listener, and that tick's draw is skipped. Integers outside 1 to 49
			// parse, but they can never equal a drawn number.
			Components.firNum = Integer.parseInt(txtFirst.getText());
			Components.secNum = Integer.parseInt(txtSecond.getText());
			Components.thiNum = Integer.parseInt(txtThird.getText());
			Components.fouNum = Integer.parseInt(txtFourth.getText());
			Components.fifNum = Integer.parseInt(txtFifth.getText());
			Components.sixNum = Integer.parseInt(txtSix.getText());
			// The player's lucky ball is random even in manual mode and changes every week. It is
			// shown in the read-only pane.
			Components.luckyNum = 1 + r.nextInt(49);
			txtpnRandomlyGenerated.setText(""+Components.luckyNum);

			// Each drawn number is checked against the earlier drawn numbers one check after
			// another, and the last check redraws until it differs from all of them.
			Components.firNumDrawn = 1 + r.nextInt(49);
			Components.secNumDrawn = 1 + r.nextInt(49);
			// Redrawing until the values differ ends with probability 1. At most five of the 49
			// values are excluded at any step, so a retry is rarely needed more than once.
			while(Components.secNumDrawn == Components.firNumDrawn){
				Components.secNumDrawn = 1 + r.nextInt(49);
			}
			Components.thiNumDrawn = 1 + r.nextInt(49);
			if(Components.thiNumDrawn == Components.firNumDrawn){
				Components.thiNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.thiNumDrawn == Components.firNumDrawn || Components.thiNumDrawn == Components.secNumDrawn){
				Components.thiNumDrawn = 1 + r.nextInt(49);
			}
			Components.fouNumDrawn = 1 + r.nextInt(49);
			if(Components.fouNumDrawn == Components.firNumDrawn){
				Components.fouNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.fouNumDrawn == Components.secNumDrawn){
				Components.fouNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.fouNumDrawn == Components.firNumDrawn || Components.fouNumDrawn == Components.secNumDrawn || Components.fouNumDrawn == Components.thiNumDrawn){
				Components.fouNumDrawn = 1 + r.nextInt(49);
			}
			Components.fifNumDrawn = 1 + r.nextInt(49);
			if(Components.fifNumDrawn == Components.firNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.fifNumDrawn == Components.secNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.fifNumDrawn == Components.thiNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.fifNumDrawn == Components.firNumDrawn || Components.fifNumDrawn == Components.secNumDrawn || Components.fifNumDrawn == Components.thiNumDrawn || Components.fifNumDrawn == Components.fouNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			Components.sixNumDrawn = 1 + r.nextInt(49);
			if(Components.sixNumDrawn == Components.firNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.sixNumDrawn == Components.secNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.sixNumDrawn == Components.thiNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.sixNumDrawn == Components.fouNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.sixNumDrawn == Components.firNumDrawn || Components.sixNumDrawn == Components.secNumDrawn || Components.sixNumDrawn == Components.thiNumDrawn || Components.sixNumDrawn == Components.fouNumDrawn || Components.sixNumDrawn == Components.fifNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			// The drawn lucky ball is drawn separately from the six main numbers and may equal one
			// of them.
			Components.luckyNumDrawn = 1 + r.nextInt(49);
			// The draw is logged before matching, so every week appears in the log, including the
			// winning week.
			txtNumbers.append(Components.firNumDrawn+" "+Components.secNumDrawn+" "+Components.thiNumDrawn+" "+Components.fouNumDrawn+" "+Components.fifNumDrawn+" "+Components.sixNumDrawn+" "+Components.luckyNumDrawn+"\n");

			// The flags are cleared each tick so a match from an earlier week cannot carry over
			// into this one.
			hasNumOne = false;
			hasNumTwo = false;
			hasNumThree = false;
			hasNumFour = false;
			hasNumFive = false;
			hasNumSix = false;
			hasLuckyBall = false;

			// The non-short-circuit | evaluates all six comparisons, and the result is the same as
			// ||. For example, pick 12 against a draw of 44 5 31 12 23 40 matches the fourth drawn
			// number, so hasNumOne becomes true.
			if(Components.firNum == Components.firNumDrawn | Components.firNum == Components.secNumDrawn | Components.firNum == Components.thiNumDrawn | Components.firNum == Components.fouNumDrawn | Components.firNum == Components.fifNumDrawn | Components.firNum == Components.sixNumDrawn){
				hasNumOne = true;
			}
			if(Components.secNum == Components.firNumDrawn | Components.secNum == Components.secNumDrawn | Components.secNum == Components.thiNumDrawn | Components.secNum == Components.fouNumDrawn | Components.secNum == Components.fifNumDrawn | Components.secNum == Components.sixNumDrawn){
				hasNumTwo = true;
			}
			if(Components.thiNum == Components.firNumDrawn | Components.thiNum == Components.secNumDrawn | Components.thiNum == Components.thiNumDrawn | Components.thiNum == Components.fouNumDrawn | Components.thiNum == Components.fifNumDrawn | Components.thiNum == Components.sixNumDrawn){
				hasNumThree = true;
			}	
			if(Components.fouNum == Components.firNumDrawn | Components.fouNum == Components.secNumDrawn | Components.fouNum == Components.thiNumDrawn | Components.fouNum == Components.fouNumDrawn | Components.fouNum == Components.fifNumDrawn | Components.fouNum == Components.sixNumDrawn){
				hasNumFour = true;
			}
			if(Components.fifNum == Components.firNumDrawn | Components.fifNum == Components.secNumDrawn | Components.fifNum == Components.thiNumDrawn | Components.fifNum == Components.fouNumDrawn | Components.fifNum == Components.fifNumDrawn | Components.fifNum == Components.sixNumDrawn){
				hasNumFive = true;
			}
			if(Components.sixNum == Components.firNumDrawn | Components.sixNum == Components.secNumDrawn | Components.sixNum == Components.thiNumDrawn | Components.sixNum == Components.fouNumDrawn | Components.sixNum == Components.fifNumDrawn | Components.sixNum == Components.sixNumDrawn){
				hasNumSix = true;
			}
			// With both lucky balls uniform in 1 to 49, this matches about one tick in 49,
			// independently of the main numbers.
			if(Components.luckyNum == Components.luckyNumDrawn){
				hasLuckyBall = true;
			}

		}else{
			// Lucky dip mode picks the player's six numbers at random every week instead of
			// reading the fields, using the same redraw pattern as the draw, so the picks all differ.
			Components.firNum = 1 + r.nextInt(49);
			Components.secNum = 1 + r.nextInt(49);
			while(Components.secNum == Components.firNum){
				Components.secNum = 1 + r.nextInt(49);
			}
			Components.thiNum = 1 + r.nextInt(49);
			if(Components.thiNum == Components.firNum){
				Components.thiNum = 1 + r.nextInt(49);
			}
			while(Components.thiNum == Components.firNum || Components.thiNum == Components.secNum){
				Components.thiNum = 1 + r.nextInt(49);
			}
			Components.fouNum = 1 + r.nextInt(49);
			if(Components.fouNum == Components.firNum){
				Components.fouNum = 1 + r.nextInt(49);
			}
			if(Components.fouNum == Components.secNum){
				Components.fouNum = 1 + r.nextInt(49);
			}
			while(Components.fouNum == Components.firNum || Components.fouNum == Components.secNum || Components.fouNum == Components.thiNum){
				Components.fouNum = 1 + r.nextInt(49);
			}
			Components.fifNum = 1 + r.nextInt(49);
			if(Components.fifNum == Components.firNum){
				Components.fifNum = 1 + r.nextInt(49);
			}
			if(Components.fifNum == Components.secNum){
				Components.fifNum = 1 + r.nextInt(49);
			}
			if(Components.fifNum == Components.thiNum){
				Components.fifNum = 1 + r.nextInt(49);
			}
			while(Components.fifNum == Components.firNum || Components.fifNum == Components.secNum || Components.fifNum == Components.thiNum || Components.fifNum == Components.fouNum){
				Components.fifNum = 1 + r.nextInt(49);
			}
			Components.sixNum = 1 + r.nextInt(49);
			if(Components.sixNum == Components.firNum){
				Components.sixNum = 1 + r.nextInt(49);
			}
			if(Components.sixNum == Components.secNum){
				Components.sixNum = 1 + r.nextInt(49);
			}
			if(Components.sixNum == Components.thiNum){
				Components.sixNum = 1 + r.nextInt(49);
			}
			if(Components.sixNum == Components.fouNum){
				Components.sixNum = 1 + r.nextInt(49);
			}
			while(Components.sixNum == Components.firNum || Components.sixNum == Components.secNum || Components.sixNum == Components.thiNum || Components.sixNum == Components.fouNum || Components.sixNum == Components.fifNum){
				Components.sixNum = 1 + r.nextInt(49);
			}
			Components.luckyNum = 1 + r.nextInt(49);
			txtpnRandomlyGenerated.setText(""+Components.luckyNum);

			// The generated picks are written back into the read-only fields, so the user sees the
			// picks used for this week.
			txtFirst.setText(""+Components.firNum);
			txtSecond.setText(""+Components.secNum);
			txtThird.setText(""+Components.thiNum);
			txtFourth.setText(""+Components.fouNum);
			txtFifth.setText(""+Components.fifNum);
			txtSix.setText(""+Components.sixNum);

			// This draw repeats the manual-mode draw exactly. Only the source of the player's
			// picks differs between the two branches.
			Components.firNumDrawn = 1 + r.nextInt(49);
			Components.secNumDrawn = 1 + r.nextInt(49);
			while(Components.secNumDrawn == Components.firNumDrawn){
				Components.secNumDrawn = 1 + r.nextInt(49);
			}
			Components.thiNumDrawn = 1 + r.nextInt(49);
			if(Components.thiNumDrawn == Components.firNumDrawn){
				Components.thiNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.thiNumDrawn == Components.firNumDrawn || Components.thiNumDrawn == Components.secNumDrawn){
				Components.thiNumDrawn = 1 + r.nextInt(49);
			}
			Components.fouNumDrawn = 1 + r.nextInt(49);
			if(Components.fouNumDrawn == Components.firNumDrawn){
				Components.fouNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.fouNumDrawn == Components.secNumDrawn){
				Components.fouNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.fouNumDrawn == Components.firNumDrawn || Components.fouNumDrawn == Components.secNumDrawn || Components.fouNumDrawn == Components.thiNumDrawn){
				Components.fouNumDrawn = 1 + r.nextInt(49);
			}
			Components.fifNumDrawn = 1 + r.nextInt(49);
			if(Components.fifNumDrawn == Components.firNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.fifNumDrawn == Components.secNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.fifNumDrawn == Components.thiNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.fifNumDrawn == Components.firNumDrawn || Components.fifNumDrawn == Components.secNumDrawn || Components.fifNumDrawn == Components.thiNumDrawn || Components.fifNumDrawn == Components.fouNumDrawn){
				Components.fifNumDrawn = 1 + r.nextInt(49);
			}
			Components.sixNumDrawn = 1 + r.nextInt(49);
			if(Components.sixNumDrawn == Components.firNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.sixNumDrawn == Components.secNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.sixNumDrawn == Components.thiNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			if(Components.sixNumDrawn == Components.fouNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			while(Components.sixNumDrawn == Components.firNumDrawn || Components.sixNumDrawn == Components.secNumDrawn || Components.sixNumDrawn == Components.thiNumDrawn || Components.sixNumDrawn == Components.fouNumDrawn || Components.sixNumDrawn == Components.fifNumDrawn){
				Components.sixNumDrawn = 1 + r.nextInt(49);
			}
			Components.luckyNumDrawn = 1 + r.nextInt(49);
			// The log line has the same format as in manual mode.
			txtNumbers.append(Components.firNumDrawn+" "+Components.secNumDrawn+" "+Components.thiNumDrawn+" "+Components.fouNumDrawn+" "+Components.fifNumDrawn+" "+Components.sixNumDrawn+" "+Components.luckyNumDrawn+"\n");

			// The flags are cleared as in manual mode, so only this tick's comparisons can set
			// them.
			hasNumOne = false;
			hasNumTwo = false;
			hasNumThree = false;
			hasNumFour = false;
			hasNumFive = false;
			hasNumSix = false;
			hasLuckyBall = false;

			// The matching is the same as in manual mode. Lucky dip picks are always distinct, so
			// the later distinct count of 6 always holds in this branch.
			if(Components.firNum == Components.firNumDrawn | Components.firNum == Components.secNumDrawn | Components.firNum == Components.thiNumDrawn | Components.firNum == Components.fouNumDrawn | Components.firNum == Components.fifNumDrawn | Components.firNum == Components.sixNumDrawn){
				hasNumOne = true;
			}
			if(Components.secNum == Components.firNumDrawn | Components.secNum == Components.secNumDrawn | Components.secNum == Components.thiNumDrawn | Components.secNum == Components.fouNumDrawn | Components.secNum == Components.fifNumDrawn | Components.secNum == Components.sixNumDrawn){
				hasNumTwo = true;
			}
			if(Components.thiNum == Components.firNumDrawn | Components.thiNum == Components.secNumDrawn | Components.thiNum == Components.thiNumDrawn | Components.thiNum == Components.fouNumDrawn | Components.thiNum == Components.fifNumDrawn | Components.thiNum == Components.sixNumDrawn){
				hasNumThree = true;
			}	
			if(Components.fouNum == Components.firNumDrawn | Components.fouNum == Components.secNumDrawn | Components.fouNum == Components.thiNumDrawn | Components.fouNum == Components.fouNumDrawn | Components.fouNum == Components.fifNumDrawn | Components.fouNum == Components.sixNumDrawn){
				hasNumFour = true;
			}
			if(Components.fifNum == Components.firNumDrawn | Components.fifNum == Components.secNumDrawn | Components.fifNum == Components.thiNumDrawn | Components.fifNum == Components.fouNumDrawn | Components.fifNum == Components.fifNumDrawn | Components.fifNum == Components.sixNumDrawn){
				hasNumFive = true;
			}
			if(Components.sixNum == Components.firNumDrawn | Components.sixNum == Components.secNumDrawn | Components.sixNum == Components.thiNumDrawn | Components.sixNum == Components.fouNumDrawn | Components.sixNum == Components.fifNumDrawn | Components.sixNum == Components.sixNumDrawn){
				hasNumSix = true;
			}
			// The lucky ball comparison is the same as in manual mode.
			if(Components.luckyNum == Components.luckyNumDrawn){
				hasLuckyBall = true;
			}
		}
		// A win needs all six picks found among the six drawn numbers and the lucky ball equal to
		// the drawn lucky ball. Picks are matched by value, not position, so duplicate picks could
		// each match the same drawn number; a win therefore also needs six different picks.
		if(hasNumOne && hasNumTwo && hasNumThree && hasNumFour && hasNumFive && hasNumSix && hasLuckyBall && IntStream.of(Components.firNum, Components.secNum, Components.thiNum, Components.fouNum, Components.fifNum, Components.sixNum).distinct().count() == 6){
			// The dialog is modal and Swing keeps dispatching events while it is open, but the timer
			// coalesces its ticks, so no new tick arrives before build.stop() below is reached.
			JOptionPane.showMessageDialog(null, "You have won the lottery", "And it took you "+weeks+" weeks to win", JOptionPane.INFORMATION_MESSAGE);
			// These lines run only after the user closes the dialog. The lock is released as the
			// Stop button does, so manual fields become editable and lucky dip fields stay
			// read-only.
			txtFirst.setEditable(!luckyDipMode);
			txtSecond.setEditable(!luckyDipMode);
			txtThird.setEditable(!luckyDipMode);
			txtFourth.setEditable(!luckyDipMode);
			txtFifth.setEditable(!luckyDipMode);
			txtSix.setEditable(!luckyDipMode);
			// The toggle is enabled again so the mode can be switched before the next Start.
			rdbtnTheLuckyDip.setEnabled(true);
			// The timer stops after the dialog closes. The last log line and week count stay as
			// they were at the winning week until Start clears them.
			build.stop();
		}
	}


}
