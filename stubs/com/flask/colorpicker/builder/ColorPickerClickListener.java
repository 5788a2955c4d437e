// Stand-in for com.flask.colorpicker, a library published only on a registry this build cannot
// reach: written from Text_screen's calls alone.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
