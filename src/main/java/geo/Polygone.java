package geo;

import java.awt.Graphics;

public class Polygone {
	public double[] xi, yi;
	public boolean defini;

	/** Draws the polygon in the current colour, filled or as an outline, named at its first vertex. */
	public void trace(boolean plein, String nom, Repere R, Graphics g){
		if(!defini) return;
		// yi must be at least as long as xi; with no vertex, the label at xp[0] throws.
		int n = xi.length;
		int[] xp = new int[n], yp = new int[n];
		for(int i=0; i<n; i++) {
			xp[i] = R.xpixel(xi[i]);
			yp[i] = R.ypixel(yi[i]);
		}
		if(plein) g.fillPolygon(xp, yp, n);
		else g.drawPolygon(xp, yp, n);
		g.drawString(nom, xp[0], yp[0]);
	}
}
