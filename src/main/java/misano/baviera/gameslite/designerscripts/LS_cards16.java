/*
 * Lays out a card grid of four rows of four cards. "pnlcontainer" and "pnlfront" fill the whole
 * area, and sixteen square views, i1 to i16, are sized and placed. Each has a view, it1 to it16,
 * at the same size and position, so each pair overlaps. i1 is the reference: its height sets every
 * card's height, its width every width, its top the first row and its left the first column, so it
 * must be set before anything that copies it. Rows and columns are chained, each reading the
 * previous one. The top margin is a fixed 35*scale, and gaps are 4*scale. Any key absent from
 * designerViews makes get return null, and the .vw access throws a NullPointerException.
 */
package misano.baviera.gameslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_cards16 {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
           int width,
           int height,
           float scale){
	// Set before any of the view commands below.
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
    designerViews.get("pnlcontainer").vw.setTop(0);
    // The container sits at 0,0 and matches the passed width and height exactly.
    designerViews.get("pnlcontainer").vw.setLeft(0);
    designerViews.get("pnlcontainer").vw.setWidth((int)(1.0 *  (double)width));
    designerViews.get("pnlcontainer").vw.setHeight((int)(1.0 *  (double)height));
    
    // pnlfront is given the same full-area bounds as pnlcontainer.
    designerViews.get("pnlfront").vw.setTop(0);
    designerViews.get("pnlfront").vw.setLeft(0);
    designerViews.get("pnlfront").vw.setWidth((int)(1.0 *  (double)width));
    designerViews.get("pnlfront").vw.setHeight((int)(1.0 *  (double)height));

    // Card height reserves 50*scale and splits the rest across four rows, truncated by the int
    // cast: height 720 at scale 1 gives (720 - 50)/4 = 167.5, so 167. The reserve covers the
    // 35*scale top margin plus three 4*scale row gaps, leaving at least 3*scale below the last
    // row. A height below 50*scale gives a negative card height.
    designerViews.get("i1").vw.setHeight((int)((1.0 *  (double)height-50.0*scale)/4.0));   
    // All other cards copy i1's height, so i1 must be set first or they would copy its designer
    // value.
    designerViews.get("i2").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i3").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i4").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i5").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i6").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i7").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i8").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i9").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i10").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i11").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i12").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i13").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i14").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i15").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("i16").vw.setHeight(designerViews.get("i1").vw.getHeight());
    
    // Each it<n> copies i1's size and later the position of i<n>, so it lies exactly over that
    // card.
    designerViews.get("it1").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it2").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it3").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it4").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it5").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it6").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it7").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it8").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it9").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it10").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it11").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it12").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it13").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it14").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it15").vw.setHeight(designerViews.get("i1").vw.getHeight());
    designerViews.get("it16").vw.setHeight(designerViews.get("i1").vw.getHeight());
    
    // Square cards: i1's width is taken from its own just-set height, and every other card copies
    // that width.
    designerViews.get("i1").vw.setWidth(designerViews.get("i1").vw.getHeight());
    designerViews.get("i2").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i3").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i4").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i5").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i6").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i7").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i8").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i9").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i10").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i11").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i12").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i13").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i14").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i15").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("i16").vw.setWidth(designerViews.get("i1").vw.getWidth());
    
    // Overlay widths also come from i1, so i1's width must be set before this block.
    designerViews.get("it1").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it2").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it3").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it4").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it5").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it6").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it7").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it8").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it9").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it10").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it11").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it12").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it13").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it14").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it15").vw.setWidth(designerViews.get("i1").vw.getWidth());
    designerViews.get("it16").vw.setWidth(designerViews.get("i1").vw.getWidth());


    // The first row starts a fixed 35*scale from the top, 35 at scale 1, whatever the height.
    designerViews.get("i1").vw.setTop((int)((35.0*scale)));
  
    // The other three first-row cards and all four of the row's it views take i1's top.
    designerViews.get("it1").vw.setTop(designerViews.get("i1").vw.getTop());
    designerViews.get("i2").vw.setTop(designerViews.get("i1").vw.getTop());
    designerViews.get("it2").vw.setTop(designerViews.get("i1").vw.getTop());
    designerViews.get("i3").vw.setTop(designerViews.get("i1").vw.getTop());
    designerViews.get("it3").vw.setTop(designerViews.get("i1").vw.getTop());
    designerViews.get("i4").vw.setTop(designerViews.get("i1").vw.getTop());
    designerViews.get("it4").vw.setTop(designerViews.get("i1").vw.getTop());

    // Each row starts one card height plus a 4*scale gap below the previous row: with h 167 and
    // scale 1 the tops are 35, 206, 377 and 548, and the last row ends at 715 of 720. Each row
    // reads the row before, so the order of these blocks matters.
    designerViews.get("i5").vw.setTop((int)(designerViews.get("i1").vw.getTop()+ (double)(designerViews.get("i1").vw.getHeight())+4.0*scale));
    designerViews.get("it5").vw.setTop( designerViews.get("i5").vw.getTop());
    designerViews.get("i6").vw.setTop(designerViews.get("i5").vw.getTop());
    designerViews.get("it6").vw.setTop( designerViews.get("i5").vw.getTop());
    designerViews.get("i7").vw.setTop(designerViews.get("i5").vw.getTop());
    designerViews.get("it7").vw.setTop( designerViews.get("i5").vw.getTop());
    designerViews.get("i8").vw.setTop(designerViews.get("i5").vw.getTop());
    designerViews.get("it8").vw.setTop( designerViews.get("i5").vw.getTop());

    // Third row, placed from the second row's top and height; all four cards of a row share one
    // top.
    designerViews.get("i9").vw.setTop((int)(designerViews.get("i5").vw.getTop()+ (double)(designerViews.get("i5").vw.getHeight())+4.0*scale));
    designerViews.get("it9").vw.setTop( designerViews.get("i9").vw.getTop());
    designerViews.get("i10").vw.setTop(designerViews.get("i9").vw.getTop());
    designerViews.get("it10").vw.setTop( designerViews.get("i9").vw.getTop());
    designerViews.get("i11").vw.setTop(designerViews.get("i9").vw.getTop());
    designerViews.get("it11").vw.setTop( designerViews.get("i9").vw.getTop());
    designerViews.get("i12").vw.setTop(designerViews.get("i9").vw.getTop());
    designerViews.get("it12").vw.setTop( designerViews.get("i9").vw.getTop());
    
    // Fourth row, read from the third row's top.
    designerViews.get("i13").vw.setTop((int)(designerViews.get("i9").vw.getTop()+ (double)(designerViews.get("i9").vw.getHeight())+4.0*scale));
    designerViews.get("it13").vw.setTop( designerViews.get("i13").vw.getTop());
    designerViews.get("i14").vw.setTop(designerViews.get("i13").vw.getTop());
    designerViews.get("it14").vw.setTop( designerViews.get("i13").vw.getTop());
    designerViews.get("i15").vw.setTop(designerViews.get("i13").vw.getTop());
    designerViews.get("it15").vw.setTop( designerViews.get("i13").vw.getTop());
    designerViews.get("i16").vw.setTop(designerViews.get("i13").vw.getTop());
    designerViews.get("it16").vw.setTop( designerViews.get("i13").vw.getTop());

    // Offsets a row of four cards by (width - 4*w - 16*scale)/2, while the row itself spans 4*w +
    // 12*scale with three 4*scale gaps, so the left margin comes out 4*scale smaller than the
    // right. Width 1280, scale 1, w 167: (1280 - 668 - 16)/2 = 298, so the columns sit at 298,
    // 469, 640 and 811, ending at 978 and leaving 302 on the right. A negative result means the
    // row is wider than the area.
    designerViews.get("i1").vw.setLeft((int)((1.0 *  (double)width-4*(double)(designerViews.get("i1").vw.getWidth())-16.0*scale)/2));
  
    // Column one: i1, i5, and later i9 and i13, share this left with their it views.
    designerViews.get("it1").vw.setLeft(designerViews.get("i1").vw.getLeft());
    designerViews.get("i5").vw.setLeft(designerViews.get("i1").vw.getLeft());
    designerViews.get("it5").vw.setLeft(designerViews.get("i1").vw.getLeft());
    
    // The next column is one card width plus 4*scale right of the previous one; each line reads
    // the column before, so keep them in order.
    designerViews.get("i2").vw.setLeft((int)(designerViews.get("i1").vw.getLeft()+ (double)(designerViews.get("i1").vw.getWidth())+4.0*scale));
    designerViews.get("it2").vw.setLeft( designerViews.get("i2").vw.getLeft());
    designerViews.get("i6").vw.setLeft(designerViews.get("i2").vw.getLeft());
    designerViews.get("it6").vw.setLeft( designerViews.get("i2").vw.getLeft());
    
    designerViews.get("i3").vw.setLeft((int)(designerViews.get("i2").vw.getLeft()+ (double)(designerViews.get("i2").vw.getWidth())+4.0*scale));
    designerViews.get("it3").vw.setLeft( designerViews.get("i3").vw.getLeft());
    designerViews.get("i7").vw.setLeft(designerViews.get("i3").vw.getLeft());
    designerViews.get("it7").vw.setLeft( designerViews.get("i3").vw.getLeft());
    
    designerViews.get("i4").vw.setLeft((int)(designerViews.get("i3").vw.getLeft()+ (double)(designerViews.get("i3").vw.getWidth())+4.0*scale));
    designerViews.get("it4").vw.setLeft( designerViews.get("i4").vw.getLeft());
    designerViews.get("i8").vw.setLeft(designerViews.get("i4").vw.getLeft());
    designerViews.get("it8").vw.setLeft( designerViews.get("i4").vw.getLeft());
    
    // Rows three and four reuse the first row's column lefts.
    designerViews.get("i9").vw.setLeft(designerViews.get("i1").vw.getLeft());
    designerViews.get("it9").vw.setLeft( designerViews.get("i1").vw.getLeft());
    
    designerViews.get("i10").vw.setLeft(designerViews.get("i2").vw.getLeft());
    designerViews.get("it10").vw.setLeft( designerViews.get("i2").vw.getLeft());
    
    designerViews.get("i11").vw.setLeft(designerViews.get("i3").vw.getLeft());
    designerViews.get("it11").vw.setLeft( designerViews.get("i3").vw.getLeft());
    
    designerViews.get("i12").vw.setLeft(designerViews.get("i4").vw.getLeft());
    designerViews.get("it12").vw.setLeft( designerViews.get("i4").vw.getLeft());

    // From here each it<n> copies i<n>'s just-set left rather than the first row's, which gives
    // the same value.
    designerViews.get("i13").vw.setLeft(designerViews.get("i1").vw.getLeft());
    designerViews.get("it13").vw.setLeft( designerViews.get("i13").vw.getLeft());
    
    designerViews.get("i14").vw.setLeft(designerViews.get("i2").vw.getLeft());
    designerViews.get("it14").vw.setLeft( designerViews.get("i14").vw.getLeft());
    
    designerViews.get("i15").vw.setLeft(designerViews.get("i3").vw.getLeft());
    designerViews.get("it15").vw.setLeft( designerViews.get("i15").vw.getLeft());
    
    designerViews.get("i16").vw.setLeft(designerViews.get("i4").vw.getLeft());
    designerViews.get("it16").vw.setLeft( designerViews.get("i16").vw.getLeft());
    
    }
}
