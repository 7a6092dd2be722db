/*
 * Places three equal square menu panels side by side at staggered heights, three labels sharing
 * one frame taken from lblmenu1, and a square home button at the top left.
 */
package misano.baviera.gameslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menumemoria 
{
		public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
		{
			LayoutBuilder.setScaleRate(0.3);
			views.get("pnlmenu1").vw.setWidth((int) (0.25*width));
			
			views.get("pnlmenu1").vw.setHeight(views.get("pnlmenu1").vw.getWidth());
			views.get("pnlmenu1").vw.setTop((int)(0.4*height));
			views.get("pnlmenu1").vw.setLeft((int) (0.1*width));
			
			// Lefts of 10%, 35% and 60% with 25% widths make the panels touch edge to edge,
			// spanning 10% to 85% of the width, while only their tops differ.
			views.get("pnlmenu2").vw.setLeft((int) (0.35*width));
			views.get("pnlmenu2").vw.setTop((int) (0.3*height));
			views.get("pnlmenu2").vw.setWidth((int) (0.25*width));
			views.get("pnlmenu2").vw.setHeight(views.get("pnlmenu2").vw.getWidth());
			
			views.get("pnlmenu3").vw.setLeft((int) (0.6*width));
			views.get("pnlmenu3").vw.setTop((int) (0.45*height));
			views.get("pnlmenu3").vw.setWidth((int) (0.25*width));
			views.get("pnlmenu3").vw.setHeight(views.get("pnlmenu3").vw.getWidth());
			
			
			// The label is two thirds of the panel width: width 1280 gives a panel of 320 and a
			// label of 320 - 106.67, truncated to 213.
			views.get("lblmenu1").vw.setWidth((int)( views.get("pnlmenu1").vw.getWidth() - (0.3333333333333333*views.get("pnlmenu1").vw.getWidth()) ));
			// Centres the label within one panel width: (320 - 213) / 2 = 53.5, truncated to 53.
			views.get("lblmenu1").vw.setLeft((int)( (views.get("pnlmenu1").vw.getWidth() - views.get("lblmenu1").vw.getWidth())/ 2.0 ));
			views.get("lblmenu1").vw.setTop((int)( 0.12*height ));
			views.get("lblmenu2").vw.setWidth(views.get("lblmenu1").vw.getWidth());
			views.get("lblmenu2").vw.setLeft(views.get("lblmenu1").vw.getLeft());
			views.get("lblmenu2").vw.setTop(views.get("lblmenu1").vw.getTop());
			views.get("lblmenu3").vw.setWidth(views.get("lblmenu1").vw.getWidth());
			views.get("lblmenu3").vw.setLeft(views.get("lblmenu1").vw.getLeft());
			views.get("lblmenu3").vw.setTop(views.get("lblmenu1").vw.getTop());
			
			// The home button is square, 12% of the width on each side, and inset 5*scale from the
			// left.
			views.get("btnhome").vw.setTop(( (int) (0.02*height)));
			views.get("btnhome").vw.setWidth(((int) (0.12*width)));
			views.get("btnhome").vw.setHeight(views.get("btnhome").vw.getWidth());
			views.get("btnhome").vw.setLeft(((int)(5.0*scale)));
		}
	 
	
}
