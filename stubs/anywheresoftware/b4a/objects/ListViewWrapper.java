// Stand-in for B4A's ListViewWrapper: a ListView whose rows copy the look of template labels
// (SingleLineLayout, TwoLinesLayout, TwoLinesAndBitmap), each row holding a value.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		public int ItemHeight;
		public void setItemHeight(int h) { ItemHeight = h; }
	}

	public static class TwoLinesLayout extends SingleLineLayout {
		public LabelWrapper SecondLabel = new LabelWrapper();
	}

	public static class TwoLinesAndBitmapLayout extends TwoLinesLayout {
		public ImageViewWrapper ImageView = new ImageViewWrapper();
	}

	private static class Item {
		SingleLineLayout layout;
		CharSequence first, second;
		Bitmap bitmap;
		Object value;
	}

	private final ArrayList<Item> items = new ArrayList<Item>();
	private SingleLineLayout single;
	private TwoLinesLayout two;
	private TwoLinesAndBitmapLayout twoBitmap;
	private BaseAdapter adapter;

	public void Initialize(final BA ba, String eventName) {
		final ListView lv = new ListView(ba.activityBA().context);
		single = new SingleLineLayout();
		two = new TwoLinesLayout();
		twoBitmap = new TwoLinesAndBitmapLayout();
		float d = lv.getResources().getDisplayMetrics().density;
		template(ba, single.Label, 0, 0, (int) (50 * d));
		single.ItemHeight = (int) (50 * d);
		template(ba, two.Label, 0, 0, (int) (35 * d));
		template(ba, two.SecondLabel, 0, (int) (35 * d), (int) (25 * d));
		two.ItemHeight = (int) (60 * d);
		template(ba, twoBitmap.Label, (int) (60 * d), 0, (int) (35 * d));
		template(ba, twoBitmap.SecondLabel, (int) (60 * d), (int) (35 * d), (int) (25 * d));
		twoBitmap.ImageView.Initialize(ba, "");
		twoBitmap.ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, (int) (60 * d), (int) (60 * d)));
		twoBitmap.ItemHeight = (int) (60 * d);
		// This stub sets no item click listener, so the ItemClick and ItemLongClick events that
		// B4A's ListView raises with the row's position and value never fire here.
		adapter = new BaseAdapter() {
			public int getCount() { return items.size(); }
			public Object getItem(int position) { return items.get(position).value; }
			public long getItemId(int position) { return position; }
			public View getView(int position, View convertView, ViewGroup parent) {
				return row(items.get(position), parent);
			}
		};
		lv.setAdapter(adapter);
		init(ba, lv, eventName);
	}

	private static void template(BA ba, LabelWrapper l, int left, int top, int height) {
		l.Initialize(ba, "");
		l.getObject().setLayoutParams(new BALayout.LayoutParams(left, top, ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	private View row(Item item, ViewGroup parent) {
		BALayout row = new BALayout(parent.getContext());
		row.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.layout.ItemHeight));
		row.addView(copy(item.layout.Label.getObject(), item.first, parent.getWidth()));
		if (item.layout instanceof TwoLinesLayout)
			row.addView(copy(((TwoLinesLayout) item.layout).SecondLabel.getObject(), item.second, parent.getWidth()));
		if (item.layout instanceof TwoLinesAndBitmapLayout) {
			ImageView t = ((TwoLinesAndBitmapLayout) item.layout).ImageView.getObject();
			ImageView iv = new ImageView(parent.getContext());
			iv.setImageBitmap(item.bitmap);
			BALayout.LayoutParams lp = (BALayout.LayoutParams) t.getLayoutParams();
			iv.setLayoutParams(new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
			row.addView(iv);
		}
		return row;
	}

	private static TextView copy(TextView t, CharSequence text, int parentWidth) {
		TextView c = new TextView(t.getContext());
		c.setText(text);
		c.setTextColor(t.getCurrentTextColor());
		c.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		c.setTypeface(t.getTypeface());
		c.setGravity(t.getGravity());
		Drawable bg = t.getBackground();
		if (bg != null && bg.getConstantState() != null)
			c.setBackground(bg.getConstantState().newDrawable());
		BALayout.LayoutParams lp = (BALayout.LayoutParams) t.getLayoutParams();
		c.setLayoutParams(new BALayout.LayoutParams(lp.left, lp.top, lp.width < 0 ? parentWidth - lp.left : lp.width, lp.height));
		return c;
	}

	private void add(SingleLineLayout layout, CharSequence first, CharSequence second, Bitmap bitmap, Object value) {
		Item i = new Item();
		i.layout = layout;
		i.first = first;
		i.second = second;
		i.bitmap = bitmap;
		i.value = value;
		items.add(i);
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine2(CharSequence text, Object value) { add(single, text, null, null, value); }
	public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) { add(two, text1, text2, null, value); }
	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		add(twoBitmap, text1, text2, bitmap, value);
	}

	public void Clear() { items.clear(); adapter.notifyDataSetChanged(); }
	public TwoLinesLayout getTwoLinesLayout() { return two; }
	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() { return twoBitmap; }
	public void SetSelection(int position) { getObject().setSelection(position); }
	public void setScrollingBackgroundColor(int color) { getObject().setCacheColorHint(color); }
}
