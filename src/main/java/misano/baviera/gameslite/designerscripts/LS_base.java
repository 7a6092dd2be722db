/*
 * Sizes two views to the full width: "pnltitle" starts 3% of the height down (24 px when height is
 * 800) and "lbltarea" starts at top 0. Each one ends with left 0.
 */
package misano.baviera.gameslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_base {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
           int width,
           int height,
           float scale){
	LayoutBuilder.setScaleRate(0.3);
    
    //inclusions
    //none

    //exclusions
    //none

    //remove views
    //none

    //add views
    //none

    //view commands
    designerViews.get("pnltitle").vw.setTop((int)(0.03 * (double)height));
    // Centers on the view's width as it stands before the next line widens it; the later
    // setLeft(0) overrides this left.
    designerViews.get("pnltitle").vw.setLeft((int)(0.5 *  (double)width -  designerViews.get("pnltitle").vw.getWidth()/2));
    designerViews.get("pnltitle").vw.setWidth((int)(1.0 *  (double)width));
    
    designerViews.get("pnltitle").vw.setLeft(0);
	designerViews.get("lbltarea").vw.setTop(0);
    designerViews.get("lbltarea").vw.setLeft((int)(0.5 *  (double)width -  designerViews.get("lbltarea").vw.getWidth()/2));
    designerViews.get("lbltarea").vw.setWidth((int)(1.0 *  (double)width));
    
    designerViews.get("lbltarea").vw.setLeft(0);
		}
}
