/*
 * Lets the user type a line of text, pick a typeface from a grid and a colour from a wheel dialog,
 * shows both on a preview TextView, and hands the result back to the activity that launched it.
 * The views' listeners share state through the fields: the font grid writes font and
 * Selected_font, the colour dialog's ok button writes currentTextColor and selectedcolor, and the
 * done button reads them. Done returns data only after at least one grid tap, because font is
 * non-null only once the grid listener has run. On success the text, the ARGB colour and an
 * asset-relative font path go back through setResult and the activity finishes.
 */
package talvitia.newyear;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.apps.zone.birthday.frame.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import talvitia.newyear.Adapter.FontAdapter;

public class Text_screen extends Activity {
    /**
     * All four are image views used as buttons: fonts reveals the font grid, color_p opens the
     * colour dialog, done returns the result and close leaves without one.
     */
    private ImageView close, done,fonts, color_p;
    private EditText Text_write;
    /**
     * font stays null until the first grid tap and serves only as the gate that done checks. Every
     * grid branch, default included, overwrites Selected_font, and done cannot return before a
     * tap, so done never sends the initial "fonts_01.TTF".
     */
    String font, Selected_font = "fonts_01.TTF";
    /**
     * Seeds the picker's initial colour. It is not applied to the preview here, so the preview
     * keeps the layout's text colour until ok is pressed.
     */
    int currentTextColor = Color.WHITE;
    /**
     * This is the colour returned to the caller, stored as ARGB. It starts as opaque black, so
     * that is what done sends until a colour is confirmed with ok.
     */
    int selectedcolor = Color.BLACK;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_text_screen);

        // Declared final so the anonymous listeners below can capture the preview view.
        final TextView show_text = findViewById(R.id.edited_text);
        Text_write = findViewById(R.id.text_h);
        fonts = findViewById(R.id.font_style);
        color_p = findViewById(R.id.color_p);
        done=findViewById(R.id.done);
        close=findViewById(R.id.close);
        final GridView gridView = findViewById(R.id.fontstyle);
        // The grid starts hidden, and the fonts button is the only thing that shows it. No shown
        // code hides it again.
        gridView.setVisibility(View.GONE);
        fonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gridView.setVisibility(View.VISIBLE);
            }
        });
        // The adapter supplies the cells. The tapped position is the number the switch below turns
        // into an asset path.
        gridView.setAdapter(new FontAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                Intent intent = new Intent();
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });

        // Replaces the listener set above
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // font takes the previous Selected_font before the switch replaces it. For
                // example, a first tap on position 3 sets font to "fonts_01.TTF" and Selected_font
                // to "fonts/f4.TTF". From then on font is non-null, which unlocks done.
                font = Selected_font;
                // Each case loads a typeface from the app's assets, applies it to the preview and
                // stores the same path, so done returns exactly the font being previewed. Position
                // 0 gives "fonts/f1.ttf" and position 22 gives "fonts/f24.TTF". The extensions
                // keep their mixed case, and APK asset lookups are case-sensitive, so each string
                // must match the stored file name exactly.
                switch (position) {
                    case 0:
                        // Typeface.createFromAsset throws a RuntimeException if the named asset is
                        // not present, so a missing file ends this tap with a crash rather than a
                        // fallback.
                        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/f1.ttf");
                        show_text.setTypeface(tf1);
                        Selected_font = "fonts/f1.ttf";
                        break;
                    case 1:
                        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/f2.ttf");
                        show_text.setTypeface(tf2);
                        Selected_font = "fonts/f2.ttf";
                        break;
                    case 2:
                        Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/f3.TTF");
                        show_text.setTypeface(tf3);
                        Selected_font = "fonts/f3.TTF";
                        break;

                    case 3:
                        Typeface tf4 = Typeface.createFromAsset(getAssets(), "fonts/f4.TTF");
                        show_text.setTypeface(tf4);
                        Selected_font = "fonts/f4.TTF";
                        break;
                    case 4:
                        Typeface tf5 = Typeface.createFromAsset(getAssets(), "fonts/f5.ttf");
                        show_text.setTypeface(tf5);
                        Selected_font = "fonts/f5.ttf";
                        break;
                    case 5:
                        Typeface tf6 = Typeface.createFromAsset(getAssets(), "fonts/f6.ttf");
                        show_text.setTypeface(tf6);
                        Selected_font = "fonts/f6.ttf";
                        break;

                    case 6:
                        Typeface tf7 = Typeface.createFromAsset(getAssets(), "fonts/f7.ttf");
                        show_text.setTypeface(tf7);
                        Selected_font = "fonts/f7.ttf";
                        break;

                    case 7:
                        Typeface tf8 = Typeface.createFromAsset(getAssets(), "fonts/f8.ttf");
                        show_text.setTypeface(tf8);
                        Selected_font = "fonts/f8.ttf";
                        break;

                    case 8:
                        Typeface tf9 = Typeface.createFromAsset(getAssets(), "fonts/f9.TTF");
                        show_text.setTypeface(tf9);
                        Selected_font = "fonts/f9.TTF";
                        break;
                    case 9:
                        Typeface tf10 = Typeface.createFromAsset(getAssets(), "fonts/f10.TTF");
                        show_text.setTypeface(tf10);
                        Selected_font = "fonts/f10.TTF";
                        break;
                    case 10:
                        Typeface tf11 = Typeface.createFromAsset(getAssets(), "fonts/f11.ttf");
                        show_text.setTypeface(tf11);
                        Selected_font = "fonts/f11.ttf";
                        break;
                    case 11:
                        Typeface tf12 = Typeface.createFromAsset(getAssets(), "fonts/f12.TTF");
                        show_text.setTypeface(tf12);
                        Selected_font = "fonts/f12.TTF";
                        break;
                    case 12:
                        Typeface tf13 = Typeface.createFromAsset(getAssets(), "fonts/f13.TTF");
                        show_text.setTypeface(tf13);
                        Selected_font = "fonts/f13.TTF";
                        break;
                    case 13:
                        Typeface tf14 = Typeface.createFromAsset(getAssets(), "fonts/f14.ttf");
                        show_text.setTypeface(tf14);
                        Selected_font = "fonts/f14.ttf";
                        break;
                    case 14:
                        Typeface tf15 = Typeface.createFromAsset(getAssets(), "fonts/f15.TTF");
                        show_text.setTypeface(tf15);
                        Selected_font = "fonts/f15.TTF";
                        break;
                    case 15:
                        Typeface tf16 = Typeface.createFromAsset(getAssets(), "fonts/f16.ttf");
                        show_text.setTypeface(tf16);
                        Selected_font = "fonts/f16.ttf";
                        break;
                    case 16:
                        Typeface tf17 = Typeface.createFromAsset(getAssets(), "fonts/f17.TTF");
                        show_text.setTypeface(tf17);
                        Selected_font = "fonts/f17.TTF";
                        break;
                    case 17:
                        Typeface tf18 = Typeface.createFromAsset(getAssets(), "fonts/f18.TTF");
                        show_text.setTypeface(tf18);
                        Selected_font = "fonts/f18.TTF";
                        break;
                    case 18:
                        Typeface tf19 = Typeface.createFromAsset(getAssets(), "fonts/f19.TTF");
                        show_text.setTypeface(tf19);
                        Selected_font = "fonts/f19.TTF";
                        break;
                    case 19:
                        Typeface tf20 = Typeface.createFromAsset(getAssets(), "fonts/f20.otf");
                        show_text.setTypeface(tf20);
                        Selected_font = "fonts/f20.otf";
                        break;

                    case 20:
                        Typeface tf21 = Typeface.createFromAsset(getAssets(), "fonts/f21.ttf");
                        show_text.setTypeface(tf21);
                        Selected_font = "fonts/f21.ttf";
                        break;

                    case 21:
                        Typeface tf22 = Typeface.createFromAsset(getAssets(), "fonts/f22.TTF");
                        show_text.setTypeface(tf22);
                        Selected_font = "fonts/f22.TTF";
                        break;


                    case 22:
                        Typeface tf24 = Typeface.createFromAsset(getAssets(), "fonts/f24.TTF");
                        show_text.setTypeface(tf24);
                        Selected_font = "fonts/f24.TTF";
                        break;
                    case 23:
                        Typeface tf25 = Typeface.createFromAsset(getAssets(), "fonts/f25.ttf");
                        show_text.setTypeface(tf25);
                        Selected_font = "fonts/f25.ttf";
                        break;
                    case 24:
                        Typeface tf26 = Typeface.createFromAsset(getAssets(), "fonts/f26.TTF");
                        show_text.setTypeface(tf26);
                        Selected_font = "fonts/f26.TTF";
                        break;

                    case 25:
                        Typeface tf27 = Typeface.createFromAsset(getAssets(), "fonts/f27.TTF");
                        show_text.setTypeface(tf27);
                        Selected_font = "fonts/f27.TTF";
                        break;
                    case 26:
                        Typeface tf28 = Typeface.createFromAsset(getAssets(), "fonts/f28.TTF");
                        show_text.setTypeface(tf28);
                        Selected_font = "fonts/f28.TTF";
                        break;
                    case 27:
                        Typeface tf29 = Typeface.createFromAsset(getAssets(), "fonts/f29.TTF");
                        show_text.setTypeface(tf29);
                        Selected_font = "fonts/f29.TTF";
                        break;

                    case 28:
                        Typeface tf30 = Typeface.createFromAsset(getAssets(), "fonts/f30.TTF");
                        show_text.setTypeface(tf30);
                        Selected_font = "fonts/f30.TTF";
                        break;


                    // Any position past 28 falls back to the first font, which keeps the preview
                    // and Selected_font in step.
                    default:
                        Typeface tfDefault = Typeface.createFromAsset(getAssets(), "fonts/f1.ttf");
                        show_text.setTypeface(tfDefault);
                        Selected_font = "fonts/f1.ttf";
                        break;


                }
            }
        });


        // Mirrors whatever is typed in the edit field onto the preview after each change.
        Text_write.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field leaves the last non-empty text on
                // the preview. For example, typing "Hi" and then deleting both letters still shows
                // "Hi", and done returns "Hi".
                if (!Text_write.getText().toString().equalsIgnoreCase("")) {
                    show_text.setText(Text_write.getText());

                }
            }

            // This method and onTextChanged do nothing, but the TextWatcher interface requires
            // them.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        color_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built and shown on every tap, and it opens on currentTextColor,
                // the last colour confirmed with ok (white before any).
                ColorPickerDialogBuilder
                        .with(Text_screen.this)
                        .setTitle("Choose color")
                        .initialColor(currentTextColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                // This fires on every wheel change, even if the dialog is later
                                // cancelled, so the returned colour is set only on ok.
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // selectedColor is the colour on the wheel at the moment ok is
                                // pressed.
                                changeTextColor(selectedColor);
                            }

                            private void changeTextColor(int selectedColor) {
                                // Only the ok button updates currentTextColor, the preview
                                // colour and selectedcolor, the value done returns as "color".
                                // currentTextColor also seeds initialColor the next time the
                                // picker opens.
                                currentTextColor = selectedColor;
                                selectedcolor = selectedColor;
                                show_text.setTextColor(currentTextColor);


                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })

                        .build()
                        .show();
            }
        });


        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a font has been picked, done shows this message and the activity stays
                // open. Typed text alone does not unlock it.
                if (font == null) {
                    Toast.makeText(Text_screen.this, "Please select Text", Toast.LENGTH_SHORT).show();

                } else {
                    // The launching intent is reused as the result. putExtras adds these keys to
                    // the extras it already carries.
                    Intent i = getIntent();
                    Bundle b = new Bundle();
                    // This reads the preview rather than the edit field, so it returns the last
                    // non-empty typed text, or the layout's initial preview text if nothing was
                    // typed.
                    b.putString("pass", show_text.getText().toString());
                    // This is the colour last confirmed with ok, or opaque black if ok was never
                    // pressed.
                    b.putInt("color", selectedcolor);
                    // The path is relative to the assets folder, so the caller can load the same
                    // typeface with Typeface.createFromAsset.
                    b.putString("fonts", Selected_font);
                    i.putExtras(b);
                    // The result has to be set before finish so that it is delivered with the
                    // activity's close.
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set here, so the caller receives RESULT_CANCELED with no data.
                // Leaving with the back button gives the same outcome.
                finish();
            }
        });


    }

}
