/*
 * Checks the geometry helpers on small right-triangle cases with hand-computed answers, then fills
 * a triangle into a blank image and reads pixels back.
 */
package geo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class GeoTest {

	@Test
	void geometrie() {
		// foot of the bisector from a vertex away from the origin: BD/DC = AB/AC
		Pt A = new Pt(1, 2), B = new Pt(5, 2), C = new Pt(1, 5);
		Pt D = Pt.intersection(new Droite(B, C), Droite.bissectrice(B, A, C));
		// AB is 4 and AC is 3, so the bisector foot splits BC in the ratio 4/3.
		assertEquals(4/3.0, B.distance(D)/D.distance(C), 1e-9);
		// BC is hypot(4, 3) = 5, so parts summing to 5 put D between B and C.
		assertEquals(5, B.distance(D)+D.distance(C), 1e-9);
		// parallel lines do not cross
		assertFalse(Pt.intersection(new Droite(A, B), new Droite(C, new Pt(4, 5))).defini);
		Pt H = C.homothetie(A, 2);
		assertEquals(1, H.x, 1e-9);
		assertEquals(8, H.y, 1e-9);
	}

	@Test
	void triangleGardeSesCoordonneesSiUnPointNestPasDefini() {
		Triangle T = new Triangle(new Pt(0, 0), new Pt(1, 0), new Pt(0, 1));
		T.MAJ(new Pt(5, 5), new Pt(), new Pt(6, 6));
		assertFalse(T.defini);
		assertArrayEquals(new double[]{0, 1, 0}, T.xi);
	}

	@Test
	void traceRemplitLInterieur() {
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		// Origin at pixel (10, 90) with 10 pixels per unit, so unit point (1, 1) lands at pixel
		// (20, 80).
		Repere R = new Repere(10, 90, 100, 100, 10, 10);
		Triangle T = new Triangle(new Pt(0, 0), new Pt(8, 0), new Pt(0, 8));
		g.setColor(Color.RED);
		T.trace(true, "", R, g);
		assertEquals(Color.RED.getRGB(), img.getRGB(20, 80));	// (1, 1), inside
		assertEquals(Color.BLACK.getRGB(), img.getRGB(80, 20));	// (7, 7), outside
		// nothing is drawn when not defined
		T.MAJ(new Pt(), new Pt(8, 0), new Pt(0, 8));
		g.setColor(Color.BLUE);
		T.trace(true, "", R, g);
		// Still red, so the blue fill was skipped.
		assertEquals(Color.RED.getRGB(), img.getRGB(20, 80));
	}
}
