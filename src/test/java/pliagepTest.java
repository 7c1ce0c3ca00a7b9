import static org.junit.jupiter.api.Assertions.assertEquals;

import geo.Pt;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Drives the window as a person would, through its buttons, and reads the program's own state. */
@Timeout(40)
class pliagepTest {
	static final double r2 = Math.sqrt(2);
	static pliagep f;

	@BeforeAll
	@Timeout(40)
	static void demarrer() throws Exception {
		pliagep.main(new String[0]);
		// main opens the window, and the test finds it among the open frames.
		for(Frame fr : Frame.getFrames()) if(fr instanceof pliagep) f = (pliagep)fr;
		attendrePeinture();
	}

	@AfterEach
	@Timeout(40)
	void reinitialiser() throws Exception {
		clic(f.reinit);
		attendrePeinture();
	}

	// waits until the canvas has built its frame and finished painting
	static void attendrePeinture() throws Exception {
		while(pliagep.R==null) Thread.sleep(10);
		// This runs behind any pending paint events, so returning means they have run.
		SwingUtilities.invokeAndWait(() -> {});
	}

	// waits for the animation to end and its last picture to be drawn
	static void attendre() throws Exception {
		while(f.nbcl!=-1) Thread.sleep(10);
		// The pause leaves time for the last picture to be queued before the queue is flushed.
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(() -> {});
	}

	static void clic(JButton b) throws Exception {
		// Clicks on the event dispatch thread and waits until the listeners return.
		SwingUtilities.invokeAndWait(b::doClick);
	}

	// presses the button and waits for its animation to end
	static void appuyer(JButton b) throws Exception {
		clic(b);
		attendre();
	}

	static void assertPt(double x, double y, Pt P) {
		assertEquals(x, P.x, 1e-6);
		assertEquals(y, P.y, 1e-6);
	}

	// the first picture: A(0,0), B(6,0), C(3,3) at step 0
	static void assertDepart() {
		assertPt(0, 0, pliagep.A);
		assertPt(6, 0, pliagep.B);
		assertPt(3, 3, pliagep.C);
		assertEquals(0, f.netape);
	}

	@Test
	void demarrage() {
		assertDepart();
		// D is where the bisector from A meets BC: x + y = 6 and BD/DC = 6/(3√2) = √2.
		assertPt(3*r2, 6-3*r2, pliagep.D);
	}

	@Test
	void plier() throws Exception {
		clic(f.plier);
		while(f.nbcl<5) Thread.sleep(5);
		clic(f.plier);	// ignored while the fold runs
		attendre();
		// B keeps its distance 6 from A and lands on AC at 45°: 6·√2/2 = 3√2.
		assertPt(3*r2, 3*r2, pliagep.B);
		assertPt(3*r2, 6-3*r2, pliagep.A);
		assertEquals(1, f.netape);
	}

	@Test
	void plierRefuseALaDerniereEtape() throws Exception {
		for(int i=1; i<pliagep.netapemax; i++) appuyer(f.plier);
		assertEquals(pliagep.netapemax-1, f.netape);
		clic(f.plier);
		// nbcl stays −1, so no animation started.
		assertEquals(-1, f.nbcl);
	}

	@Test
	void deplier() throws Exception {
		clic(f.deplier);	// nothing to unfold at step 0
		assertEquals(-1, f.nbcl);
		appuyer(f.plier);
		appuyer(f.deplier);
		assertPt(6, 0, pliagep.B);
		assertPt(0, 0, pliagep.A);
		assertEquals(0, f.netape);
	}

	@Test
	void reinitialisation() throws Exception {
		appuyer(f.plier);
		appuyer(f.plier);
		reinitialiser();
		assertDepart();
	}
}
