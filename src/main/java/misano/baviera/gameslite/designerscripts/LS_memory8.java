/*
 * Lays out a grid of square tiles i1 to i8, each paired with it1 to it8 on an identical frame, in
 * four columns and two rows over two full-screen panels. i1 is the template: its width, left,
 * height and top are computed first, and every other tile copies or chains from them. Widths must
 * be set before lefts and heights before tops, because each later step reads values written
 * earlier.
 */
package misano.baviera.gameslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_memory8 
{
		public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
		{
			LayoutBuilder.setScaleRate(0.3);
			// Both panels cover the full screen from the origin, so they lie exactly on top of
			// each other.
			views.get("pnlcontainer").vw.setTop(0);
			views.get("pnlcontainer").vw.setLeft(0);
			views.get("pnlcontainer").vw.setWidth((int) ( 1 * width));
			views.get("pnlcontainer").vw.setHeight((int) ( 1 * height));
			
			views.get("pnlfront").vw.setTop(0);
			views.get("pnlfront").vw.setLeft(0);
			views.get("pnlfront").vw.setWidth((int) ( 1 * width));
			views.get("pnlfront").vw.setHeight((int) ( 1 * height));
			
			// Four tiles plus five gaps of 5*scale fill the width: a left margin, three gaps
			// between tiles and a right margin. Width 800 and scale 1 give (800 - 25) / 4 =
			// 193.75, truncated to 193.
			views.get("i1").vw.setWidth((int) ( ( (1 * width) - ( 25.0*scale ) ) / 4.0));
			views.get("i2").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("i3").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("i4").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("i5").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("i6").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("i7").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("i8").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it1").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it2").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it3").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it4").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it5").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it6").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it7").vw.setWidth(views.get("i1").vw.getWidth());
			views.get("it8").vw.setWidth(views.get("i1").vw.getWidth());
			// i1, it1, i5 and it5 share the first column; each later column starts one tile width
			// plus 5*scale further right.
			views.get("i1").vw.setLeft(((int)( 5.0*scale )));
			views.get("it1").vw.setLeft(views.get("i1").vw.getLeft());
			views.get("i5").vw.setLeft(views.get("i1").vw.getLeft());
			views.get("it5").vw.setLeft(views.get("i1").vw.getLeft());
			
			// With the example numbers the lefts are 5, 203, 401 and 599, so the grid ends at 792
			// and truncation leaves a few pixels spare on the right.
			views.get("i2").vw.setLeft((int) ((views.get("i1").vw.getLeft() + views.get("i1").vw.getWidth() + ( 5.0*scale ))));
			views.get("it2").vw.setLeft(views.get("i2").vw.getLeft());
			views.get("i6").vw.setLeft(views.get("i2").vw.getLeft());
			views.get("it6").vw.setLeft(views.get("i2").vw.getLeft());
			
			views.get("i3").vw.setLeft((int) ((views.get("i2").vw.getLeft() + views.get("i2").vw.getWidth() + ( 5.0*scale ))));
			views.get("it3").vw.setLeft(views.get("i3").vw.getLeft());
			views.get("i7").vw.setLeft(views.get("i3").vw.getLeft());
			views.get("it7").vw.setLeft(views.get("i3").vw.getLeft());
			
			views.get("i4").vw.setLeft((int) ((views.get("i3").vw.getLeft() + views.get("i3").vw.getWidth()) + ( 5.0*scale )));
			views.get("it4").vw.setLeft(views.get("i4").vw.getLeft());
			views.get("i8").vw.setLeft(views.get("i4").vw.getLeft());
			views.get("it8").vw.setLeft(views.get("i4").vw.getLeft());
			
			// The tiles are square because the height copies the width, so the width steps above
			// must run first.
			views.get("i1").vw.setHeight(views.get("i1").vw.getWidth());
			views.get("i2").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("i3").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("i4").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("i5").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("i6").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("i7").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("i8").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it1").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it2").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it3").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it4").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it5").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it6").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it7").vw.setHeight(views.get("i1").vw.getHeight());
			views.get("it8").vw.setHeight(views.get("i1").vw.getHeight());
			
			// Centres two rows and a 10*scale gap vertically: height 480, tile 193 and scale 1
			// give (480 - 386 - 10) / 2 = 42. If two rows plus the gap exceed the height, the top
			// goes negative and the grid overflows both edges.
			views.get("i1").vw.setTop((int) ( ((((1 * height) - ( views.get("i1").vw.getHeight()*2.0 )) -  (10.0 * scale)) / 2.0)));
			views.get("it1").vw.setTop(views.get("i1").vw.getTop());
			views.get("i2").vw.setTop(views.get("i1").vw.getTop());
			views.get("it2").vw.setTop(views.get("i1").vw.getTop());
			views.get("i3").vw.setTop(views.get("i1").vw.getTop());
			views.get("it3").vw.setTop(views.get("i1").vw.getTop());
			views.get("i4").vw.setTop(views.get("i1").vw.getTop());
			views.get("it4").vw.setTop(views.get("i1").vw.getTop());
			
			// The second row sits one tile height plus 10*scale below the first: 42 + 193 + 10 =
			// 245, which leaves the same 42 below it.
			views.get("i5").vw.setTop((int) ( ( views.get("i1").vw.getTop() + (views.get("i1").vw.getHeight() ) + (10.0*scale) )));
			views.get("it5").vw.setTop(views.get("i5").vw.getTop());
			views.get("i6").vw.setTop(views.get("i5").vw.getTop());
			views.get("it6").vw.setTop(views.get("i5").vw.getTop());
			views.get("i7").vw.setTop(views.get("i5").vw.getTop());
			views.get("it7").vw.setTop(views.get("i5").vw.getTop());
			views.get("i8").vw.setTop(views.get("i5").vw.getTop());
			views.get("it8").vw.setTop(views.get("i5").vw.getTop());
			
			
		}
	 
	
}
