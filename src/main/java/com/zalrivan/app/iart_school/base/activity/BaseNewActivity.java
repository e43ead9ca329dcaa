/*
 * Minimal base activity built directly on AppCompatActivity, without AbstractSimpleActivity's
 * setup, that holds a presenter of type T and looks up drawables and colors through ContextCompat.
 */
package com.zalrivan.app.iart_school.base.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public abstract class BaseNewActivity<T> extends AppCompatActivity {

    /**
     * Never assigned here; subclasses are expected to set it.
     */
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    protected Drawable getResouceDrawable(int res) {
        return ContextCompat.getDrawable(this, res);
    }

    protected int getResourceColor(int res) {
        return ContextCompat.getColor(this, res);
    }
}
