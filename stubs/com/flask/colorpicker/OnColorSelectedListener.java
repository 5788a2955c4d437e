// Stand-in for com.flask.colorpicker, a library published only on a registry this build cannot
// reach: written from Text_screen's calls alone.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
