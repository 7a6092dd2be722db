/*
 * Sizes and places a grid of 35 square cells inside two full-size panels, working out every number
 * from the width, height and scale it is given. Each cell has two views, iN and itN, which always
 * get the same bounds. The first cell is set from the panel size, and every other cell copies from
 * it or adds an offset to it. The statements therefore depend on running in the order written. The
 * cells form five rows and seven columns: 30*scale from the top, 4*scale gaps between cells, and
 * centred across the width.
 */
package misano.baviera.gameslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine, with no fields, so nothing is kept from one call to the
 * next.
 */
public class LS_cards35 {
    /**
     * Changes the view wrappers in the map in place and returns nothing. The scale argument
     * multiplies the fixed margins and gaps (30, 4, 24 and 50), so the spacing grows with it while
     * the cell size follows the panel size. Every key looked up must be in the map: a missing one
     * makes get return null, and the .vw access after it throws.
     */
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)  {
        // A static call on LayoutBuilder, made before any view is touched. It changes library-wide
        // state rather than any view in the map.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // The container starts at the origin and takes the full width and height. Multiplying by 1
        // and casting to int leaves the values unchanged.
        views.get("pnlcontainer").vw.setTop(0);
        views.get("pnlcontainer").vw.setLeft(0);
        views.get("pnlcontainer").vw.setWidth((int)((1) * width));
        views.get("pnlcontainer").vw.setHeight((int)((1) * height));
        // The front panel gets exactly the same bounds, so it covers the container.
        views.get("pnlfront").vw.setTop(0);
        views.get("pnlfront").vw.setLeft(0);
        views.get("pnlfront").vw.setWidth((int)((1) * width));
        views.get("pnlfront").vw.setHeight((int)((1) * height));
        //Adjust the height of the cards, depending on the height of the panel
        views.get("i1").vw.setHeight((int)((1.0 * height - 50.0*scale) / 5.0));
        // 50*scale is held back for margins and gaps: 30 at the top, four 4-unit gaps between the
        // five rows, and 4 below the last row. For example, height 800 and scale 2 give (800 -
        // 100) / 5 = 140. If height is under 50*scale, the result is zero or negative. Every other
        // cell reads i1's stored int back, so all heights match exactly, and these copies only
        // work after i1 has been set.
        views.get("i2").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i3").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i4").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i5").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i6").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i7").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i8").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i9").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i10").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i11").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i12").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i13").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i14").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i15").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i16").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i17").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i18").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i19").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i20").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i21").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i22").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i23").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i24").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i25").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i26").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i27").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i28").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i29").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i30").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i31").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i32").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i33").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i34").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("i35").vw.setHeight(views.get("i1").vw.getHeight());
        // Each itN gets the same height as the iN cells, so each pair stays the same size.
        views.get("it1").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it2").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it3").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it4").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it5").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it6").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it7").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it8").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it9").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it10").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it11").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it12").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it13").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it14").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it15").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it16").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it17").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it18").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it19").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it20").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it21").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it22").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it23").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it24").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it25").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it26").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it27").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it28").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it29").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it30").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it31").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it32").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it33").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it34").vw.setHeight(views.get("i1").vw.getHeight());
        views.get("it35").vw.setHeight(views.get("i1").vw.getHeight());
        
        // set the width to make the cards square
			views.get("i1").vw.setWidth(views.get("i1").vw.getHeight());
		// These copies read i1's width, which the line above has just set from its height. That
		// line must run first, or the copies would pick up i1's old width. With the example
		// numbers, each cell becomes 140 by 140.
		views.get("i2").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i3").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i4").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i5").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i6").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i7").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i8").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i9").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i10").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i11").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i12").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i13").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i14").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i15").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i16").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i17").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i18").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i19").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i20").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i21").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i22").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i23").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i24").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i25").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i26").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i27").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i28").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i29").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i30").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i31").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i32").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i33").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i34").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("i35").vw.setWidth(views.get("i1").vw.getWidth());
		// The it views take the same width, so every pair is square and sized to the row height.
		views.get("it1").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it2").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it3").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it4").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it5").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it6").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it7").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it8").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it9").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it10").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it11").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it12").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it13").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it14").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it15").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it16").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it17").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it18").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it19").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it20").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it21").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it22").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it23").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it24").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it25").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it26").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it27").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it28").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it29").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it30").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it31").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it32").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it33").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it34").vw.setWidth(views.get("i1").vw.getWidth());
		views.get("it35").vw.setWidth(views.get("i1").vw.getWidth());
        
         // set the tops for each card, all the cards in one row have the same top
		 views.get("i1").vw.setTop((int)(30.0*scale));
		 // Row 1 is i1 to i4 and i17, plus their it partners, all at 30*scale (60 in the example).
		 // it17 copies i17, which already holds i1's top, so it gets the same value.
		 views.get("it1").vw.setTop(views.get("i1").vw.getTop());
		 views.get("i2").vw.setTop(views.get("i1").vw.getTop());
		 views.get("it2").vw.setTop(views.get("i1").vw.getTop());
		 views.get("i3").vw.setTop(views.get("i1").vw.getTop());
		 views.get("it3").vw.setTop(views.get("i1").vw.getTop());
		 views.get("i4").vw.setTop(views.get("i1").vw.getTop());
		 views.get("it4").vw.setTop(views.get("i1").vw.getTop());
		 views.get("i17").vw.setTop(views.get("i1").vw.getTop());
		 views.get("it17").vw.setTop(views.get("i17").vw.getTop());

		 // Each new row starts one cell height plus a 4*scale gap below the row above. Example: 60
		 // + 140 + 8 = 208. The cast truncates toward zero, and the next row builds on this
		 // truncated value, so a fractional gap loses its fraction at each step.
		 views.get("i5").vw.setTop((int)(views.get("i1").vw.getTop() + views.get("i1").vw.getHeight() + 4.0*scale));
		 views.get("it5").vw.setTop(views.get("i5").vw.getTop());
		 views.get("i6").vw.setTop(views.get("i5").vw.getTop());
		 views.get("it6").vw.setTop(views.get("i5").vw.getTop());
		 views.get("i7").vw.setTop(views.get("i5").vw.getTop());
		 views.get("it7").vw.setTop(views.get("i5").vw.getTop());
		 views.get("i8").vw.setTop(views.get("i5").vw.getTop());
		 views.get("it8").vw.setTop(views.get("i5").vw.getTop());
		 views.get("i18").vw.setTop(views.get("i5").vw.getTop());
		 views.get("it18").vw.setTop(views.get("i18").vw.getTop());

		 // Row 3 is i9 to i12 and i19, and it builds on row 2's top. Example: 208 + 140 + 8 = 356.
		 views.get("i9").vw.setTop((int)(views.get("i5").vw.getTop() + views.get("i5").vw.getHeight() + 4.0*scale));
		 views.get("it9").vw.setTop(views.get("i9").vw.getTop());
		 views.get("i10").vw.setTop(views.get("i9").vw.getTop());
		 views.get("it10").vw.setTop(views.get("i9").vw.getTop());
		 views.get("i11").vw.setTop(views.get("i9").vw.getTop());
		 views.get("it11").vw.setTop(views.get("i9").vw.getTop());
		 views.get("i12").vw.setTop(views.get("i9").vw.getTop());
		 views.get("it12").vw.setTop(views.get("i9").vw.getTop());
		 views.get("i19").vw.setTop(views.get("i9").vw.getTop());
		 views.get("it19").vw.setTop(views.get("i9").vw.getTop());

		 // Row 4 is i13 to i16 and i20. Example: 356 + 140 + 8 = 504.
		 views.get("i13").vw.setTop((int)(views.get("i9").vw.getTop() + views.get("i9").vw.getHeight() + 4.0*scale));
		 views.get("it13").vw.setTop(views.get("i13").vw.getTop());
		 views.get("i14").vw.setTop(views.get("i13").vw.getTop());
		 views.get("it14").vw.setTop(views.get("i13").vw.getTop());
		 views.get("i15").vw.setTop(views.get("i13").vw.getTop());
		 views.get("it15").vw.setTop(views.get("i13").vw.getTop());
		 views.get("i16").vw.setTop(views.get("i13").vw.getTop());
		 views.get("it16").vw.setTop(views.get("i13").vw.getTop());
		 views.get("i20").vw.setTop(views.get("i13").vw.getTop());
		 views.get("it20").vw.setTop(views.get("i20").vw.getTop());

		 // Row 5 is i21 to i25, at 504 + 140 + 8 = 652 in the example. Its bottom edge is at 792,
		 // which leaves the 4*scale (8) held back below it within the 800 height. Each it view
		 // copies its own iN partner, which has just been set, so each iN line must come before
		 // its itN line.
		 views.get("i21").vw.setTop((int)(views.get("i13").vw.getTop() + views.get("i13").vw.getHeight() + 4.0*scale));
		 views.get("it21").vw.setTop(views.get("i21").vw.getTop());
		 views.get("i22").vw.setTop(views.get("i21").vw.getTop());
		 views.get("it22").vw.setTop(views.get("i22").vw.getTop());
		 views.get("i23").vw.setTop(views.get("i21").vw.getTop());
		 views.get("it23").vw.setTop(views.get("i23").vw.getTop());
		 views.get("i24").vw.setTop(views.get("i21").vw.getTop());
		 views.get("it24").vw.setTop(views.get("i24").vw.getTop());
		 views.get("i25").vw.setTop(views.get("i21").vw.getTop());
		 views.get("it25").vw.setTop(views.get("i25").vw.getTop());

		 // Column 6 has no row arithmetic of its own. Each cell reuses a finished row top by
		 // pointing at i1, i5, i9, i13 or i21, so every row must be set before this block.
		 views.get("i26").vw.setTop(views.get("i1").vw.getTop());
		 views.get("it26").vw.setTop(views.get("i26").vw.getTop());
		 views.get("i27").vw.setTop(views.get("i5").vw.getTop());
		 views.get("it27").vw.setTop(views.get("i27").vw.getTop());
		 views.get("i28").vw.setTop(views.get("i9").vw.getTop());
		 views.get("it28").vw.setTop(views.get("i28").vw.getTop());
		 views.get("i29").vw.setTop(views.get("i13").vw.getTop());
		 views.get("it29").vw.setTop(views.get("i29").vw.getTop());
		 views.get("i30").vw.setTop(views.get("i21").vw.getTop());
		 views.get("it30").vw.setTop(views.get("i30").vw.getTop());

		 // Column 7 reuses the same five row tops in the same way as column 6.
		 views.get("i31").vw.setTop(views.get("i1").vw.getTop());
		 views.get("it31").vw.setTop(views.get("i31").vw.getTop());
		 views.get("i32").vw.setTop(views.get("i5").vw.getTop());
		 views.get("it32").vw.setTop(views.get("i32").vw.getTop());
		 views.get("i33").vw.setTop(views.get("i9").vw.getTop());
		 views.get("it33").vw.setTop(views.get("i33").vw.getTop());
		 views.get("i34").vw.setTop(views.get("i13").vw.getTop());
		 views.get("it34").vw.setTop(views.get("i34").vw.getTop());
		 views.get("i35").vw.setTop(views.get("i21").vw.getTop());
		 views.get("it35").vw.setTop(views.get("i35").vw.getTop());


         // Set the left (the horizontal position) of each card.
		 // The seven columns are centered in the panel (the free space is split in two).

		 views.get("i1").vw.setLeft((int)((1.0*width - 7.0*views.get("i1").vw.getWidth() - 24.0*scale)/2.0));
		 // The first column's left edge is half the width not used by seven cells and six 4*scale
		 // gaps (24*scale), which centres the grid. Example: width 1280 gives (1280 - 980 - 48) /
		 // 2 = 126. If the cells and gaps are wider than the panel, this is negative, and the grid
		 // hangs past both sides by the same amount. i5 and it5 share column 1 for row 2.
		 views.get("it1").vw.setLeft(views.get("i1").vw.getLeft());
		 views.get("i5").vw.setLeft(views.get("i1").vw.getLeft());
		 views.get("it5").vw.setLeft(views.get("i1").vw.getLeft());

		 // Each new column starts one cell width plus a 4*scale gap to the right of the column
		 // before it. Example: 126 + 140 + 8 = 274. i6 and it6 share this column in row 2.
		 views.get("i2").vw.setLeft((int)(views.get("i1").vw.getLeft() + views.get("i1").vw.getWidth() + 4.0*scale));
		 views.get("it2").vw.setLeft(views.get("i2").vw.getLeft());
		 views.get("i6").vw.setLeft(views.get("i2").vw.getLeft());
		 views.get("it6").vw.setLeft(views.get("i2").vw.getLeft());
			
		 // Column 3 builds on column 2: 274 + 140 + 8 = 422 in the example.
		 views.get("i3").vw.setLeft((int)(views.get("i2").vw.getLeft() + views.get("i2").vw.getWidth() + 4.0*scale));
		 views.get("it3").vw.setLeft(views.get("i3").vw.getLeft());
		 views.get("i7").vw.setLeft(views.get("i3").vw.getLeft());
		 views.get("it7").vw.setLeft(views.get("i3").vw.getLeft());
			
		 // Column 4 builds on column 3: 422 + 140 + 8 = 570 in the example.
		 views.get("i4").vw.setLeft((int)(views.get("i3").vw.getLeft() + views.get("i3").vw.getWidth() + 4.0*scale));
		 views.get("it4").vw.setLeft(views.get("i4").vw.getLeft());
		 views.get("i8").vw.setLeft(views.get("i4").vw.getLeft());
		 views.get("it8").vw.setLeft(views.get("i4").vw.getLeft());

		 // Row 3 needs no new arithmetic. Its first four cells copy the left edges of columns 1 to
		 // 4 from i1 to i4, which are already set.
		 views.get("i9").vw.setLeft(views.get("i1").vw.getLeft());
		 views.get("it9").vw.setLeft(views.get("i1").vw.getLeft());
		 views.get("i10").vw.setLeft(views.get("i2").vw.getLeft());
		 views.get("it10").vw.setLeft(views.get("i2").vw.getLeft());
		 views.get("i11").vw.setLeft(views.get("i3").vw.getLeft());
		 views.get("it11").vw.setLeft(views.get("i3").vw.getLeft());
		 views.get("i12").vw.setLeft(views.get("i4").vw.getLeft());
		 views.get("it12").vw.setLeft(views.get("i4").vw.getLeft());

		 // Row 4 takes the same four column positions. Each it view copies its iN partner, so the
		 // pairs stay lined up.
		 views.get("i13").vw.setLeft(views.get("i1").vw.getLeft());
		 views.get("it13").vw.setLeft(views.get("i13").vw.getLeft());
		 views.get("i14").vw.setLeft(views.get("i2").vw.getLeft());
		 views.get("it14").vw.setLeft(views.get("i14").vw.getLeft());
		 views.get("i15").vw.setLeft(views.get("i3").vw.getLeft());
		 views.get("it15").vw.setLeft(views.get("i15").vw.getLeft());
		 views.get("i16").vw.setLeft(views.get("i4").vw.getLeft());
		 views.get("it16").vw.setLeft(views.get("i16").vw.getLeft());

		 // Column 5 is placed after column 4, at 570 + 140 + 8 = 718 in the example. i17 to i20
		 // fill rows 1 to 4 here, and i25 joins them in row 5 below.
		 views.get("i17").vw.setLeft((int)(views.get("i4").vw.getLeft() + views.get("i4").vw.getWidth() + 4.0*scale));
		 views.get("it17").vw.setLeft(views.get("i17").vw.getLeft());
		 views.get("i18").vw.setLeft(views.get("i17").vw.getLeft());
		 views.get("it18").vw.setLeft(views.get("i18").vw.getLeft());
		 views.get("i19").vw.setLeft(views.get("i17").vw.getLeft());
		 views.get("it19").vw.setLeft(views.get("i19").vw.getLeft());
		 views.get("i20").vw.setLeft(views.get("i17").vw.getLeft());
		 views.get("it20").vw.setLeft(views.get("i20").vw.getLeft());

		 // Row 5 has its own names, i21 to i25. It copies the left edges of columns 1 to 4 and of
		 // column 5 (from i17), so it lines up under the rows above.
		 views.get("i21").vw.setLeft(views.get("i1").vw.getLeft());
		 views.get("it21").vw.setLeft(views.get("i21").vw.getLeft());
		 views.get("i22").vw.setLeft(views.get("i2").vw.getLeft());
		 views.get("it22").vw.setLeft(views.get("i22").vw.getLeft());
		 views.get("i23").vw.setLeft(views.get("i3").vw.getLeft());
		 views.get("it23").vw.setLeft(views.get("i23").vw.getLeft());
		 views.get("i24").vw.setLeft(views.get("i4").vw.getLeft());
		 views.get("it24").vw.setLeft(views.get("i24").vw.getLeft());
		 views.get("i25").vw.setLeft(views.get("i17").vw.getLeft());
		 views.get("it25").vw.setLeft(views.get("i25").vw.getLeft());

		 // Column 6 follows column 5: 718 + 140 + 8 = 866 in the example. i26 to i30 all share
		 // this left edge, and their tops were set earlier to the five row tops.
		 views.get("i26").vw.setLeft((int)(views.get("i17").vw.getLeft() + views.get("i17").vw.getWidth() + 4.0*scale));
		 views.get("it26").vw.setLeft(views.get("i26").vw.getLeft());
		 views.get("i27").vw.setLeft(views.get("i26").vw.getLeft());
		 views.get("it27").vw.setLeft(views.get("i27").vw.getLeft());
		 views.get("i28").vw.setLeft(views.get("i26").vw.getLeft());
		 views.get("it28").vw.setLeft(views.get("i28").vw.getLeft());
		 views.get("i29").vw.setLeft(views.get("i26").vw.getLeft());
		 views.get("it29").vw.setLeft(views.get("i29").vw.getLeft());
		 views.get("i30").vw.setLeft(views.get("i26").vw.getLeft());
		 views.get("it30").vw.setLeft(views.get("i30").vw.getLeft());

		 // Column 7 follows column 6: 866 + 140 + 8 = 1014 in the example. Its right edge is at
		 // 1154, which leaves 126 on the right, the same as the left margin, so the grid is
		 // centred.
		 views.get("i31").vw.setLeft((int)(views.get("i26").vw.getLeft() + views.get("i26").vw.getWidth() + 4.0*scale));
		 views.get("it31").vw.setLeft(views.get("i31").vw.getLeft());
		 views.get("i32").vw.setLeft(views.get("i31").vw.getLeft());
		 views.get("it32").vw.setLeft(views.get("i32").vw.getLeft());
		 views.get("i33").vw.setLeft(views.get("i31").vw.getLeft());
		 views.get("it33").vw.setLeft(views.get("i33").vw.getLeft());
		 views.get("i34").vw.setLeft(views.get("i31").vw.getLeft());
		 views.get("it34").vw.setLeft(views.get("i34").vw.getLeft());
		 views.get("i35").vw.setLeft(views.get("i31").vw.getLeft());
		 views.get("it35").vw.setLeft(views.get("i35").vw.getLeft());


    }
}
