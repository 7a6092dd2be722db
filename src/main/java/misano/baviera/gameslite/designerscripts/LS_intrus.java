/*
 * Places a square home button at the top right, plus a full-width title panel and its label near
 * the top, with positions derived from the screen size.
 */
package misano.baviera.gameslite.designerscripts;

public class LS_intrus {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnhome").vw.setTop((int)(0+height*0.02));
// The button side is 17% of the height, and its right edge sits 5 scaled units in from the screen
// edge.
views.get("btnhome").vw.setWidth((int)(0.17*height));
views.get("btnhome").vw.setHeight(views.get("btnhome").vw.getWidth());
views.get("btnhome").vw.setLeft((int)((width - views.get("btnhome").vw.getWidth() - 5 * (scale))));
views.get("pnltitle").vw.setTop((int)(0+height*0.03));
views.get("pnltitle").vw.setLeft((int)(width * 0.5 - views.get("pnltitle").vw.getWidth() / 2));
views.get("pnltitle").vw.setWidth((int)(width));
// After the width becomes the full width, left 0 is the final position and replaces the centered
// value computed earlier.
views.get("pnltitle").vw.setLeft((int)((0)*scale));
views.get("lbltarea").vw.setTop((int)((0)*scale));
views.get("lbltarea").vw.setLeft((int)(width * 0.5 - views.get("lbltarea").vw.getWidth() / 2));
views.get("lbltarea").vw.setWidth((int)(width));
views.get("lbltarea").vw.setLeft((int)((0)*scale));
}
}
