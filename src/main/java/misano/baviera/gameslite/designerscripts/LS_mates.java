/*
 * Arranges one screen's views for a given width, height and scale. Six equal square buttons sit in
 * three rows of two. Two square corner buttons sit at the top, and a full-screen panel holds an
 * inset label and a close image. Two more panels take their size from the first button.
 * btnbeginsum is sized first, and each other button in the rows copies its size and chains its row
 * from it, so its statements must stay ahead. Every name read must exist in the map, since a
 * missing key gives null and the .vw access then throws NullPointerException.
 */
package misano.baviera.gameslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mates 
{
		public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
		{
			LayoutBuilder.setScaleRate(0.3);
			// The centring uses the width the view still has here, because the resize comes two
			// lines later; moving these lines changes where the button lands.
			views.get("btnbeginsum").vw.setLeft((int)((0.35*width) - views.get("btnbeginsum").vw.getWidth()/2)); 
			views.get("btnbeginsum").vw.setHeight((int) (0.27*height));
			// The button is square because its width copies the height just set: height 720 gives
			// 194 by 194.
			views.get("btnbeginsum").vw.setWidth(views.get("btnbeginsum").vw.getHeight());
			views.get("btnbeginsum").vw.setTop((int) (0.07*height));
			
			views.get("btnbeginrest").vw.setLeft((int)((0.75*width) - views.get("btnbeginrest").vw.getWidth()/2)); 
			views.get("btnbeginrest").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
			views.get("btnbeginrest").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
			views.get("btnbeginrest").vw.setTop(views.get("btnbeginsum").vw.getTop());
			
			views.get("btnbeginmulti").vw.setLeft((int)((0.25*width) - views.get("btnbeginmulti").vw.getWidth()/2)); 
			views.get("btnbeginmulti").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
			views.get("btnbeginmulti").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
			// The second row starts right under the first with no gap: with height 720, top 50
			// plus 194 gives 244, and the third row below repeats this to reach 438.
			views.get("btnbeginmulti").vw.setTop(views.get("btnbeginsum").vw.getTop()  + views.get("btnbeginsum").vw.getHeight());
			
			views.get("btnbegindiv").vw.setLeft((int)((0.82*width) - views.get("btnbegindiv").vw.getWidth()/2)); 
			views.get("btnbegindiv").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
			views.get("btnbegindiv").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
			views.get("btnbegindiv").vw.setTop(views.get("btnbeginmulti").vw.getTop());
			
			views.get("btnbeginorden").vw.setLeft(views.get("btnbeginsum").vw.getLeft());
			views.get("btnbeginorden").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
			views.get("btnbeginorden").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
			views.get("btnbeginorden").vw.setTop(views.get("btnbeginmulti").vw.getTop()  + views.get("btnbeginmulti").vw.getHeight());
			
			views.get("btnbegineq").vw.setLeft(views.get("btnbeginrest").vw.getLeft());
			views.get("btnbegineq").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
			views.get("btnbegineq").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
			views.get("btnbegineq").vw.setTop(views.get("btnbeginorden").vw.getTop());
			
			
			views.get("btnexit").vw.setTop(( (int) (0.02*height)));
			views.get("btnexit").vw.setWidth(((int) (0.12*width)));
			views.get("btnexit").vw.setHeight(views.get("btnexit").vw.getWidth());
			views.get("btnexit").vw.setLeft(((int)(5.0*scale)));
			
			views.get("btnabout").vw.setTop(( (int) (0.02*height)));
			views.get("btnabout").vw.setWidth(((int) (0.12*width)));
			views.get("btnabout").vw.setHeight(views.get("btnabout").vw.getWidth());
			// This mirrors btnexit on the right: width 1280 and scale 2 give a side of 153 and a
			// left of 1280 - 153 - 10 = 1117.
			views.get("btnabout").vw.setLeft(((int)((1*width) - views.get("btnabout").vw.getWidth() - 5.0*scale)));
			
			views.get("pnlinfo").vw.setWidth(((int) (1*width)));
			views.get("pnlinfo").vw.setTop(0);
			views.get("pnlinfo").vw.setLeft(0);
			views.get("pnlinfo").vw.setHeight(((int) (1*height)));
			
			views.get("lblinfo").vw.setWidth(((int) (0.7*width)));
			views.get("lblinfo").vw.setLeft(((int) (0.15*width)));
			views.get("lblinfo").vw.setHeight(((int) (0.7*height)));
			views.get("lblinfo").vw.setTop(((int) (0.15*height)));
			
			views.get("imgcloseinfo").vw.setTop(( (int) (2.0*scale)));
			views.get("imgcloseinfo").vw.setWidth(((int) (0.12*width)));
			views.get("imgcloseinfo").vw.setHeight(views.get("imgcloseinfo").vw.getWidth());
			views.get("imgcloseinfo").vw.setLeft(((int)(2.0*scale)));
			
			views.get("pnlanimate").vw.setHeight((int) (0.87*height));
			views.get("pnlanimate").vw.setTop((int) (0.22*height));
			views.get("pnlanimate").vw.setWidth(views.get("pnlanimate").vw.getHeight());
			// The panel is centred on the midpoint between the centres of btnbeginsum and
			// btnbeginrest, which share one width, so this must run after both are placed. Top 22%
			// plus height 87% is 109% of the screen height, so the panel runs past the bottom
			// edge.
			views.get("pnlanimate").vw.setLeft((int) ( views.get("btnbeginsum").vw.getLeft() + views.get("btnbeginsum").vw.getWidth()/2.0 + ((views.get("btnbeginrest").vw.getLeft() - views.get("btnbeginsum").vw.getLeft()) /2.0) - views.get("pnlanimate").vw.getWidth()/2));
			
			// Only the size is set here, 15*scale larger than the first button in each dimension;
			// no position is set for this panel.
			views.get("pnlboom").vw.setHeight(( (int) (views.get("btnbeginsum").vw.getHeight() + 15.0*scale)));
			views.get("pnlboom").vw.setWidth(((int) (views.get("btnbeginsum").vw.getWidth() + 15.0*scale)));
		}
	 
}
