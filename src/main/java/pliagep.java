/*
 * Animates the repeated folding of a triangle along the bisector from A, with buttons to fold,
 * unfold and reset. The button handler only starts a step, by setting nbcl to 0 while it is -1.
 * The run thread then moves B towards its target over nbclmax ticks and requests repaints, and
 * paint draws into the offscreen img from the shared static points. Each fold stores triangle ACD
 * in ACD[netape] and B's start in B0[netape], so unfolding takes them back in reverse order.
 */
import geo.Droite;
import geo.Pt;
import geo.Repere;
import geo.Segment;
import geo.Triangle;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class pliagep extends JFrame implements ActionListener, Runnable {  
	static final long serialVersionUID = 220922L;
	final static int netapemax = 10;
	final static int nbclmax   = 20;
	final static long tempo = 100;
	/**
	 * nbcl is -1 when idle and counts animation ticks from 0 up to nbclmax otherwise; netape
	 * indexes the current entries of ACD and B0.
	 */
	volatile int gw, gh, netape = 0, nbcl = -1;
	JButton plier,deplier, reinit;
	boolean bcouleur, bcouleurABD, bchgtcoul;
	boolean bplier = true;
	double dDBmin;
	static Repere R;
	static Pt A, B, C, D;
	static Triangle[] ACD = new Triangle[netapemax];
	static Pt[] B0 = new Pt[netapemax];
	
	static Graphics g1;
	static Image img;
	static Thread monpliage;
	
	Feuille dessin = new Feuille();
	
    public pliagep (String title) {
        super(title);
        getContentPane().setLayout(new BorderLayout());
        JPanel control = new JPanel(); 
        getContentPane().add(control, BorderLayout.NORTH); 
        control.add(plier = new JButton("Plier"));
        plier.addActionListener(this);
        control.add(deplier = new JButton("Déplier"));
        deplier.addActionListener(this);
        control.add(reinit = new JButton("Réinitialisation"));
        reinit.addActionListener(this);
        getContentPane().add(dessin,BorderLayout.CENTER);
        monpliage = new Thread(this);
		monpliage.start();
    }
    
    protected class Feuille extends  Canvas{ 
    	static final long serialVersionUID = 220912L;
		public Feuille() {
			setBackground(Color.WHITE);
		}
		public void update(Graphics g) { paint(g); }

		public void paint(Graphics g) {
			// The image and the frame are rebuilt on resize, but the points are created only when
			// R is null, that is at start and after a reset.
			if(img==null || gw!=getSize().width || gh!=getSize().height) {
				gw = getSize().width;
				gh = getSize().height;
				img = createImage(gw,gh);
				g1 = img.getGraphics();
				g1.setFont(new Font("Arial",Font.PLAIN,10));
				double hr = 0.2*gh;
				if(R==null) {
					R = new Repere(40, gh-40, gw, gh, hr, hr);
					A = new Pt(0, 0);
					B = new Pt(6, 0);
					C = new Pt(3, 3);
					netape = 0; nbcl = -1; bcouleurABD = false;
				}
				else R.MAJ(40, gh-40, gw, gh, hr, hr);
			}
			if(nbcl<0) {
				// D: foot of the bisector of angle BAC on line BC
				D = Pt.intersection(new Droite(B, C), Droite.bissectrice(B, A, C));
				// Storing ACD while idle fixes the triangle that the next fold keeps for a later
				// unfold.
				ACD[netape] = new Triangle(A, C, D);
				dDBmin = B.distance(D);
				bchgtcoul = true;
				bcouleur = bcouleurABD;
			}			
			Triangle ABD = new Triangle(A, B, D);
		
	        g1.setColor(getBackground());
	        g1.fillRect(0,0,gw,gh);
			g1.setColor(Color.BLACK); 
			R.cadre(g1);
			boolean c = bcouleur;
			g1.setColor(c? Color.RED : Color.GREEN);
			if(ACD[netape]!=null)ACD[netape].trace(true, "", R, g1);  
			// Older triangles alternate colours going backwards, the first of them taking the same
			// colour as the current one.
			for(int i=netape-1; i>=0; i--) {
				g1.setColor(c? Color.RED : Color.GREEN); c = !c; 
				ACD[i].trace(true, "", R, g1);  
			}

			// the colour of ABD flips once B has passed over line AD
			double dBD = B.distance(D);
			// dDBmin tracks the smallest B to D distance so far; the first increase after it flips
			// the ABD colour just once, because bchgtcoul then stays false.
			if (dBD <= dDBmin) dDBmin = dBD;
			else {
				if(bchgtcoul) {bchgtcoul = !bchgtcoul; bcouleurABD = !bcouleurABD;}
			}
			g1.setColor(bcouleurABD? Color.RED : Color.GREEN); 
			ABD.trace(true, "", R, g1);
			
			if(nbcl>0) {
				g1.setColor(Color.ORANGE);
				(new Segment(A,D)).trace("", R, g1);
			}
			g.drawImage(img,0,0,this);
		}
    }

    
	@Override
	public void run() {
		Thread mythread = Thread.currentThread();
		Pt B1 = new Pt();
		while (mythread == monpliage) {
			if(nbcl >= 0 && nbcl < nbclmax){ 
				try { Thread.sleep(tempo); }
				catch (InterruptedException e){
				}
				if(nbcl == 0) {
					if(!bplier) {
						// Unfolding restores A and D from the stored triangle, whose vertices were
						// A, C, D, and aims B at its saved start.
						--netape;
						A.MAJ(ACD[netape].xi[0], ACD[netape].yi[0]);
						D.MAJ(ACD[netape].xi[2], ACD[netape].yi[2]);
						dDBmin = B.distance(D);
						B1.MAJ(B0[netape]);
						bchgtcoul =  true;
						bcouleur  = !bcouleurABD;
					}
					else {
						// target of B: its image on ray AC after folding along AD
						double hr = A.distance(B)/A.distance(C);
						// With the start points, hr is 6/√18, about 1.41.
						B1 = C.homothetie(A,hr);
						B0[netape] = new Pt(B);
					}
				}				
				// Each tick covers nbcl/nbclmax of the remaining gap: none at the first tick,
				// 19/20 at the last when nbclmax is 20.
				B.MAJ(B.x+(nbcl/(double)nbclmax)*(B1.x-B.x), 
					  B.y+(nbcl/(double)nbclmax)*(B1.y-B.y));
				++nbcl;
				dessin.repaint();
			}
			if (nbcl == nbclmax) {
				if(netape<netapemax-1 && bplier) {
					++netape; 
					// The next fold is made from D, the old foot of the bisector.
					A.MAJ(D); 
				}
				else {
					if (netape>0 && !bplier) {
						A.MAJ(ACD[netape].xi[0], ACD[netape].yi[0]);
					}
				}
				// idle only once the step is set, so neither paint nor reset sees half of it
				nbcl = -1;
				dessin.repaint();
			}
			try {Thread.sleep(0);}	 
			catch (InterruptedException e){
			}
		} 
	}

	
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == plier) {
			if(netape<netapemax-1 && nbcl==-1) {
				nbcl = 0;
				bplier = true;
			}
		}	
		else	
			if (ae.getSource() == deplier) {
				if(netape>0 && nbcl==-1) {
					nbcl = 0;
					bplier = false;
				}
			}
			else{
				if (ae.getSource() == reinit) {
					// wait for the running animation to finish
					while(nbcl !=-1) {						
						try {Thread.sleep(0);}	 
						catch (InterruptedException e){
						}						
					}
					img = null;
					R = null;			
					dessin.repaint();
				}
			}
	}

	
    public static void main(String[] args) {
    	pliagep f = new pliagep("Pliage Dépliage");
    	f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setSize(500,400);
    	f.setVisible(true);
    }
}
