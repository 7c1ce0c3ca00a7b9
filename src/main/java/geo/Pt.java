package geo;

public class Pt {
	public double x, y;
	public boolean defini;

	/**
	 * Stays undefined, which signals that no result exists.
	 */
	public Pt(){}
	public Pt(double x, double y){ MAJ(x, y); }
	public Pt(Pt P){ MAJ(P); }

	public void MAJ(double x, double y){
		this.x = x;
		this.y = y;
		defini = true;
	}

	public void MAJ(Pt P){
		x = P.x;
		y = P.y;
		// An undefined source makes this point undefined as well.
		defini = P.defini;
	}

	public double distance(Pt P){
		return Math.hypot(P.x-x, P.y-y);
	}

	/** Image of this point by the homothety of centre centre and ratio k. */
	public Pt homothetie(Pt centre, double k){
		return new Pt(centre.x+k*(x-centre.x), centre.y+k*(y-centre.y));
	}

	/** Crossing point of d1 and d2; not defined when the lines are parallel. */
	public static Pt intersection(Droite d1, Droite d2){
		double det = d1.a*d2.b - d2.a*d1.b;
		// Only an exact zero counts, so nearly parallel lines give very distant points.
		if(det==0) return new Pt();
		return new Pt((d1.c*d2.b - d2.c*d1.b)/det, (d1.a*d2.c - d2.a*d1.c)/det);
	}
}
