/*
 * Entry point that builds a Graphics object and makes it visible.
 */
package org;

public class Engine {

    public static void main(String[] args){
        Graphics g = new Graphics();
        g.setVisible(true);
    }

}
