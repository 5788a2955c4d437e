/*
 * Supplies the cells of the font grid: each position maps to one asset path under fonts/, and each
 * cell is a TextView showing "Abc" in that font. getItem builds the path that getView loads, and
 * loaded Typefaces are kept per position so a cell shown again reuses its font instead of reading
 * the asset again.
 */
package talvitia.newyear.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The adapter of the font grid. Cell N shows a sample word in the font that Text_screen loads for
 * position N, so the names follow its switch: f1 to f22, then f24 to f30.
 */
public class FontAdapter extends BaseAdapter {
    /**
     * Order matters: position N must name the font Text_screen loads for N, and the extensions
     * keep their case because asset names are case-sensitive.
     */
    private static final String[] FONTS = {
            "f1.ttf", "f2.ttf", "f3.TTF", "f4.TTF", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf",
            "f9.TTF", "f10.TTF", "f11.ttf", "f12.TTF", "f13.TTF", "f14.ttf", "f15.TTF",
            "f16.ttf", "f17.TTF", "f18.TTF", "f19.TTF", "f20.otf", "f21.ttf", "f22.TTF",
            "f24.TTF", "f25.ttf", "f26.TTF", "f27.TTF", "f28.TTF", "f29.TTF", "f30.TTF"};
    /**
     * Runs parallel to FONTS; a null entry means that font has not been loaded yet.
     */
    private final Typeface[] typefaces = new Typeface[FONTS.length];
    private final Context context;

    public FontAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return FONTS.length;
    }

    @Override
    public Object getItem(int position) {
        // For example, position 22 gives "fonts/f24.TTF", the same string Text_screen stores as
        // its selected font.
        return "fonts/" + FONTS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old settings, so every property is set again below; the cast
        // relies on the grid handing back only TextViews made here.
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        cell.setText("Abc");
        cell.setTextSize(24);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(8, 16, 8, 16);
        if (typefaces[position] == null) {
            typefaces[position] = Typeface.createFromAsset(context.getAssets(), (String) getItem(position));
        }
        cell.setTypeface(typefaces[position]);
        return cell;
    }
}
