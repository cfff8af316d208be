package obledor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import junit.framework.TestCase;

// Shapes are drawn in the top-right part of the window: the ArtModerne pictures that other
// tests leave in the same canvas stay near its diagonal.
public class CanvasTest extends TestCase {
	private Canvas aCanvas;

	/**
	 * Paints the drawing area into an image and returns the colour of its point (pX,pY).
	 */
	private Color pixel(int pX,int pY){
		Component vZone = null;
		for(Frame vF : Frame.getFrames())
			if(vF instanceof JFrame) vZone = ((JFrame)vF).getContentPane();
		BufferedImage vImage = new BufferedImage(vZone.getWidth(),vZone.getHeight(),BufferedImage.TYPE_INT_RGB);
		vZone.paint(vImage.getGraphics());
		return new Color(vImage.getRGB(pX,pY));
	}

	//------------------------------------------------------------------------------------
	public void testFormeVisibleInvisible(){
		Carre vC = new Carre(250,10,"red",40);
		vC.rendVisible();
		assertTrue(vC.estVisible());
		assertEquals(Color.RED,pixel(270,30));
		vC.rendInvisible();
		assertFalse(vC.estVisible());
		assertEquals(Color.WHITE,pixel(270,30));
	}

	//------------------------------------------------------------------------------------
	public void testCouleurs(){
		Object vO = new Object();
		aCanvas.draw(vO,"magenta",new Rectangle(250,10,40,40));
		assertEquals(Color.MAGENTA,pixel(270,30));
		aCanvas.draw(vO,"pourpre",new Rectangle(250,10,40,40));
		assertEquals("Couleur inconnue non noire !",Color.BLACK,pixel(270,30));
		aCanvas.erase(vO);
	}

	//------------------------------------------------------------------------------------
	public void testRemplacementIdentiteOrdre(){
		Carre vA = new Carre();
		Carre vB = new Carre(); // egal a vA, mais un autre dessin
		aCanvas.draw(vA,"red",new Rectangle(250,10,40,40));
		aCanvas.draw(vA,"red",new Rectangle(300,10,40,40));
		assertEquals("Trace laissee !",Color.WHITE,pixel(270,30));
		aCanvas.draw(vB,"blue",new Rectangle(310,20,40,40));
		assertEquals(Color.RED,pixel(305,15));
		assertEquals(Color.BLUE,pixel(320,30));
		aCanvas.draw(vA,"green",new Rectangle(300,10,40,40)); // redessine : reste dessous
		assertEquals(Color.BLUE,pixel(320,30));
		aCanvas.erase(vA);
		aCanvas.draw(vA,"green",new Rectangle(300,10,40,40)); // efface puis redessine : dessus
		assertEquals(Color.GREEN,pixel(320,30));
		aCanvas.erase(vB);
		assertEquals(Color.WHITE,pixel(345,55));
		assertEquals(Color.GREEN,pixel(305,15));
		aCanvas.erase(vA);
	}

	//------------------------------------------------------------------------------------
	protected void setUp(){
		aCanvas = Canvas.getCanvas();
	}
}
