/*
 * Holds its two points by reference and draws the line between them in pixels, named at A.
 */
package geo;

import java.awt.Graphics;

public class Segment {
	public Pt A, B;

	public Segment(Pt A, Pt B){
		this.A = A;
		this.B = B;
	}

	public void trace(String nom, Repere R, Graphics g){
		g.drawLine(R.xpixel(A.x), R.ypixel(A.y), R.xpixel(B.x), R.ypixel(B.y));
		g.drawString(nom, R.xpixel(A.x), R.ypixel(A.y));
	}
}
