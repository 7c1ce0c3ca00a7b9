package geo;

/** Line of equation a x + b y = c. */
public class Droite {
	public double a, b, c;

	/** Line through A and B. */
	public Droite(Pt A, Pt B){
		// (a, b) is normal to AB, so c places both A and B on the line.
		a = B.y-A.y;
		b = A.x-B.x;
		c = a*A.x + b*A.y;
	}

	/** Inner bisector of angle BAC. */
	public static Droite bissectrice(Pt B, Pt A, Pt C){
		double dB = A.distance(B), dC = A.distance(C);
		// A plus the sum of the unit vectors along AB and AC
		Pt E = new Pt(A.x+(B.x-A.x)/dB+(C.x-A.x)/dC, A.y+(B.y-A.y)/dB+(C.y-A.y)/dC);
		return new Droite(A, E);
	}
}
