package geo;

import java.awt.Graphics;

/** Frame mapping units to pixels: origin at pixel (x0, y0), ex and ey pixels per unit, y up. */
public class Repere {
	public int x0, y0, w, h;
	public double ex, ey;

	public Repere(int x0, int y0, int w, int h, double ex, double ey){ MAJ(x0, y0, w, h, ex, ey); }

	public void MAJ(int x0, int y0, int w, int h, double ex, double ey){
		this.x0 = x0;
		this.y0 = y0;
		this.w = w;
		this.h = h;
		this.ex = ex;
		this.ey = ey;
	}

	/**
	 * Rounds to the nearest pixel: x0 = 10 and ex = 10 send x = 1 to pixel 20.
	 */
	public int xpixel(double x){ return (int)Math.round(x0+x*ex); }
	/**
	 * Screen y grows downward, hence the minus: y0 = 90 and ey = 10 send y = 1 to pixel 80.
	 */
	public int ypixel(double y){ return (int)Math.round(y0-y*ey); }

	/** Draws the two axes through the origin across the drawing area. */
	public void cadre(Graphics g){
		g.drawLine(0, y0, w, y0);
		g.drawLine(x0, 0, x0, h);
	}
}
