/*
 * Holds a triangle's three vertices in the inherited xi and yi arrays, refreshed by MAJ.
 */
package geo;


public class Triangle extends Polygone{
	public Triangle(){}
	public Triangle(Pt A, Pt B, Pt C){ MAJ(A, B, C); }
	
	public void MAJ(Pt A, Pt B, Pt C){
		defini = A.defini && B.defini && C.defini;
		// If any vertex is undefined, the old coordinates are kept and only defini turns false.
		if(xi==null ||xi.length!=3) { xi = new double[3]; yi = new double[3]; }			
		if(defini){
			xi[0] = A.x;
			yi[0] = A.y;
			xi[1] = B.x;
			yi[1] = B.y;
			xi[2] = C.x;
			yi[2] = C.y;
		}
	}
	
	public String toString() {
		String s = "Triangle : ";
		for(int i=0; i<3; i++) s += " ("+xi[i]+", "+yi[i]+")";
		return s+" defini = "+defini;
	}
}
