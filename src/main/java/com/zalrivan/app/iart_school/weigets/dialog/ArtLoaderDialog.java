/*
 * Shows a borderless loading dialog that leaves the screen behind it undimmed and ignores outside
 * touches. The loading view's animation follows the dialog's lifetime: it starts on show and is
 * cancelled on dismiss.
 */
package com.zalrivan.app.iart_school.weigets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.ArtLodingView;

public class ArtLoaderDialog extends AppCompatDialog {

    private ArtLodingView artLodingView;

    public ArtLoaderDialog(Context context) {
        super(context, R.style.Dialog_CustomDialog);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A dim amount of zero keeps content behind the dialog at full brightness.
            window.setDimAmount(0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_artloader, null);
        setContentView(contetView);
        artLodingView = contetView.findViewById(R.id.artloding);

    }

    @Override
    public void show() {
        super.show();
        // The first super.show() runs onCreate, so the view has been looked up by now. The null
        // check covers a layout without that id.
        if (artLodingView != null) {
            artLodingView.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (artLodingView != null) {
            artLodingView.cancel();
        }
    }
}
