/*
 * Lays out a full-screen card view for the given width, height and scale. Two panels are stretched
 * to fill the area. Six square images and their overlays are then sized from the height and placed
 * as a centered grid of three columns and two rows. Each step reads values set by earlier steps,
 * so sizes come before lefts and tops, and the first image is the reference the other views copy.
 */
package misano.baviera.gameslite.designerscripts;

public class LS_cards6 {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) {
// The scale rate is set once, before any view is touched.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlcontainer").vw.setTop((int)((0)*scale));
views.get("pnlcontainer").vw.setLeft((int)((0)*scale));
// Width and height take the passed size without scaling, so both panels cover the whole area; only
// the zero offsets are multiplied by scale.
views.get("pnlcontainer").vw.setWidth((int)((0 + 1 * width - (0))));
views.get("pnlcontainer").vw.setHeight((int)((0 + 1 * height - (0))));
views.get("pnlfront").vw.setTop((int)((0)*scale));
views.get("pnlfront").vw.setLeft((int)((0)*scale));
views.get("pnlfront").vw.setWidth((int)((0 + 1 * width - (0))));
views.get("pnlfront").vw.setHeight((int)((0 + 1 * height - (0))));
// Six square cards in a 3x2 grid; each image iN has its overlay itN at the same bounds.
views.get("i1").vw.setHeight((int)(((0 + 1 * height - (3 * 15 + 10) * (scale)))/2));
views.get("i2").vw.setHeight(views.get("i1").vw.getHeight());
views.get("i3").vw.setHeight(views.get("i1").vw.getHeight());
views.get("i4").vw.setHeight(views.get("i1").vw.getHeight());
views.get("i5").vw.setHeight(views.get("i1").vw.getHeight());
views.get("i6").vw.setHeight(views.get("i1").vw.getHeight());
views.get("it1").vw.setHeight(views.get("i1").vw.getHeight());
views.get("it2").vw.setHeight(views.get("i1").vw.getHeight());
views.get("it3").vw.setHeight(views.get("i1").vw.getHeight());
views.get("it4").vw.setHeight(views.get("i1").vw.getHeight());
views.get("it5").vw.setHeight(views.get("i1").vw.getHeight());
views.get("it6").vw.setHeight(views.get("i1").vw.getHeight());
// Width copies height, which makes each card square, so the heights above must already be set.
views.get("i1").vw.setWidth(views.get("i1").vw.getHeight());
views.get("i2").vw.setWidth(views.get("i1").vw.getWidth());
views.get("i3").vw.setWidth(views.get("i1").vw.getWidth());
views.get("i4").vw.setWidth(views.get("i1").vw.getWidth());
views.get("i5").vw.setWidth(views.get("i1").vw.getWidth());
views.get("i6").vw.setWidth(views.get("i1").vw.getWidth());
views.get("it1").vw.setWidth(views.get("i1").vw.getWidth());
views.get("it2").vw.setWidth(views.get("i1").vw.getWidth());
views.get("it3").vw.setWidth(views.get("i1").vw.getWidth());
views.get("it4").vw.setWidth(views.get("i1").vw.getWidth());
views.get("it5").vw.setWidth(views.get("i1").vw.getWidth());
views.get("it6").vw.setWidth(views.get("i1").vw.getWidth());
// Three cards plus 10 scaled units of gaps are centered across the width; width 1000 gives (1000 -
// (816 + 10)) / 2 = 87.
views.get("i1").vw.setLeft((int)(((0 + 1 * width - (views.get("i1").vw.getWidth() * 3 + 10 * (scale)) ))/2));
views.get("it1").vw.setLeft(views.get("i1").vw.getLeft());
views.get("i4").vw.setLeft(views.get("i1").vw.getLeft());
views.get("it4").vw.setLeft(views.get("i4").vw.getLeft());
// Each next column starts 5 scaled units after the previous card ends, which puts the columns at
// 87, 364 and 641 in the example.
views.get("i2").vw.setLeft((int)(((views.get("i1").vw.getLeft()) + 5 * (scale) + views.get("i1").vw.getWidth())));
views.get("it2").vw.setLeft(views.get("i2").vw.getLeft());
views.get("i5").vw.setLeft(views.get("i2").vw.getLeft());
views.get("it5").vw.setLeft(views.get("i2").vw.getLeft());
views.get("i3").vw.setLeft((int)(((views.get("i2").vw.getLeft()) + 5 * (scale) + views.get("i2").vw.getWidth())));
views.get("it3").vw.setLeft(views.get("i3").vw.getLeft());
views.get("i6").vw.setLeft(views.get("i3").vw.getLeft());
views.get("it6").vw.setLeft(views.get("i3").vw.getLeft());
// The rows are centered vertically and then pushed down 15 scaled units; the example gives (600 -
// 554) / 2 + 15 = 38.
views.get("i1").vw.setTop((int)(((0 + 1 * height - (views.get("i1").vw.getHeight() * 2 + 10 * (scale)) ))/2 + 15 * (scale)));
views.get("it1").vw.setTop(views.get("i1").vw.getTop());
views.get("i2").vw.setTop(views.get("i1").vw.getTop());
views.get("it2").vw.setTop(views.get("i1").vw.getTop());
views.get("i3").vw.setTop(views.get("i1").vw.getTop());
views.get("it3").vw.setTop(views.get("i1").vw.getTop());
// The second row starts 5 scaled units below the first, at 38 + 272 + 5 = 315, so it ends at 587.
views.get("i4").vw.setTop((int)(((views.get("i1").vw.getTop())+ views.get("i1").vw.getHeight() + 5 * (scale))));
views.get("it4").vw.setTop(views.get("i4").vw.getTop());
views.get("i5").vw.setTop(views.get("i4").vw.getTop());
views.get("it5").vw.setTop(views.get("i5").vw.getTop());
views.get("i6").vw.setTop(views.get("i5").vw.getTop());
views.get("it6").vw.setTop(views.get("i5").vw.getTop());
}
}
