/*
 * Places six equal menu panels in two staggered rows, six labels sharing one frame, and a square
 * home button at the top left. pnlmenu1 is sized first as the template but positioned last,
 * because the positions chain. pnlmenu5 hangs off pnlmenu6, pnlmenu3 off pnlmenu5 and pnlmenu4,
 * and pnlmenu1 off pnlmenu3 and pnlmenu2. Reordering breaks the chain, since each step reads lefts
 * and tops written before it.
 */
package misano.baviera.gameslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menuletras 
{
		public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
		{
			LayoutBuilder.setScaleRate(0.3);
			// The template size is 32% of the height by 28% of the width: a 1280 by 720 screen
			// gives 358 wide by 230 high.
			views.get("pnlmenu1").vw.setHeight((int) (0.32*height));
			views.get("pnlmenu1").vw.setWidth((int) (0.28*width));
			
			views.get("pnlmenu6").vw.setHeight(views.get("pnlmenu1").vw.getHeight());
			views.get("pnlmenu6").vw.setWidth(views.get("pnlmenu1").vw.getWidth());
			// Centred at 83% of the width, with its bottom 15*scale above the screen bottom: at
			// scale 2, left is 1062.4 - 179, truncated to 883, and top is 720 - 230 - 30 = 460.
			views.get("pnlmenu6").vw.setLeft((int) (0.83*width - views.get("pnlmenu6").vw.getWidth()/2 ));
			views.get("pnlmenu6").vw.setTop((int) ( (1 * height) - views.get("pnlmenu6").vw.getHeight() - (15.0 * scale ) ));
			
			views.get("pnlmenu5").vw.setHeight(views.get("pnlmenu1").vw.getHeight());
			views.get("pnlmenu5").vw.setWidth(views.get("pnlmenu1").vw.getWidth());
			// The right edge sits 20*scale from the screen edge, and the top leaves a 20*scale gap
			// above pnlmenu6: left 882 and top 460 - 230 - 40 = 190 in the example.
			views.get("pnlmenu5").vw.setLeft((int) (( (1 * width) - views.get("pnlmenu5").vw.getWidth()) - (20.0 * scale)) );
			views.get("pnlmenu5").vw.setTop((int) ( (views.get("pnlmenu6").vw.getTop() - views.get("pnlmenu6").vw.getHeight()) - (20.0 * scale ) ));
			
			views.get("pnlmenu4").vw.setHeight(views.get("pnlmenu1").vw.getHeight());
			views.get("pnlmenu4").vw.setWidth(views.get("pnlmenu1").vw.getWidth());
			views.get("pnlmenu4").vw.setLeft((int) (0.52*width - views.get("pnlmenu4").vw.getWidth()/2 ));
			views.get("pnlmenu4").vw.setTop((int) ( (1 * height) - views.get("pnlmenu4").vw.getHeight() - (5.0 * scale ) ));
			
			views.get("pnlmenu3").vw.setHeight(views.get("pnlmenu1").vw.getHeight());
			views.get("pnlmenu3").vw.setWidth(views.get("pnlmenu1").vw.getWidth());
			// Placed one panel width plus 5*scale left of pnlmenu5 and 15*scale above pnlmenu4:
			// left 882 - 358 - 10 = 514, top 480 - 230 - 30 = 220.
			views.get("pnlmenu3").vw.setLeft((int) (( views.get("pnlmenu5").vw.getLeft() - views.get("pnlmenu5").vw.getWidth()) - (5.0 * scale)) );
			views.get("pnlmenu3").vw.setTop((int) ( ((views.get("pnlmenu4").vw.getTop() - views.get("pnlmenu4").vw.getHeight()) - (15.0 * scale ) )));
			
			views.get("pnlmenu2").vw.setHeight(views.get("pnlmenu1").vw.getHeight());
			views.get("pnlmenu2").vw.setWidth(views.get("pnlmenu1").vw.getWidth());
			views.get("pnlmenu2").vw.setLeft((int) (0.21*width - views.get("pnlmenu2").vw.getWidth()/2 ));
			views.get("pnlmenu2").vw.setTop((int) ( (1 * height) - views.get("pnlmenu2").vw.getHeight() - (13.0 * scale ) ));
			
			// The same pattern runs against pnlmenu3 and pnlmenu2 with gaps of 10*scale and
			// 16*scale: left 514 - 358 - 20 = 136, top 464 - 230 - 32 = 202.
			views.get("pnlmenu1").vw.setLeft((int) (( views.get("pnlmenu3").vw.getLeft() - views.get("pnlmenu3").vw.getWidth()) - (10.0 * scale)) );
			views.get("pnlmenu1").vw.setTop((int) ( (views.get("pnlmenu2").vw.getTop() - views.get("pnlmenu2").vw.getHeight()) - (16.0 * scale ) ));
			
			// Every label copies this frame: 20*scale narrower than a panel, 14*scale from the
			// left, with its top at 12% of the screen height rather than the panel height.
			views.get("lblmenu1").vw.setWidth((int) ( views.get("pnlmenu1").vw.getWidth() - ( 20.0 * scale)));
			views.get("lblmenu1").vw.setLeft((int) ( 14.0 * scale ));
			views.get("lblmenu1").vw.setTop((int) (0.12*height ));
			views.get("lblmenu2").vw.setWidth(views.get("lblmenu1").vw.getWidth());
			views.get("lblmenu2").vw.setLeft(views.get("lblmenu1").vw.getLeft());
			views.get("lblmenu2").vw.setTop(views.get("lblmenu1").vw.getTop());
			views.get("lblmenu3").vw.setWidth(views.get("lblmenu1").vw.getWidth());
			views.get("lblmenu3").vw.setLeft(views.get("lblmenu1").vw.getLeft());
			views.get("lblmenu3").vw.setTop(views.get("lblmenu1").vw.getTop());
			views.get("lblmenu4").vw.setWidth(views.get("lblmenu1").vw.getWidth());
			views.get("lblmenu4").vw.setLeft(views.get("lblmenu1").vw.getLeft());
			views.get("lblmenu4").vw.setTop(views.get("lblmenu1").vw.getTop());
			views.get("lblmenu5").vw.setWidth(views.get("lblmenu1").vw.getWidth());
			views.get("lblmenu5").vw.setLeft(views.get("lblmenu1").vw.getLeft());
			views.get("lblmenu5").vw.setTop(views.get("lblmenu1").vw.getTop());
			views.get("lblmenu6").vw.setWidth(views.get("lblmenu1").vw.getWidth());
			views.get("lblmenu6").vw.setLeft(views.get("lblmenu1").vw.getLeft());
			views.get("lblmenu6").vw.setTop(views.get("lblmenu1").vw.getTop());
			
			views.get("btnhome").vw.setTop(( (int) (0.02*height)));
			views.get("btnhome").vw.setWidth(((int) (0.12*width)));
			views.get("btnhome").vw.setHeight(views.get("btnhome").vw.getWidth());
			views.get("btnhome").vw.setLeft(((int)(5.0*scale)));
		}
	 
}
