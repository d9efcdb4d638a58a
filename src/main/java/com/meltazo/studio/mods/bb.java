/*
 * Shows a fortune wheel. The position of a screen in PRIZES decides two things: whether a spin can
 * open that screen, and the angle the wheel turns to. A tap on spin draws an index, sets the
 * wheel's rotation from that index and starts the matching screen.
 */
package com.meltazo.studio.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

/**
 * Fortune wheel. A tap on spin wins one of the six prizes at random, turns the wheel to that
 * prize's sector and opens the prize screen.
 */
public class bb extends Activity implements View.OnClickListener {
    /**
     * The order of this array matters. An entry's index sets its wheel angle, and the tests list
     * the screens in the same order.
     */
    private static final Class<?>[] PRIZES = {m.class, Map2Activity.class, Map3Activity.class, cm.class, s.class, sa.class};
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wheel);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        ((TextView)findViewById(R.id.spin)).setTypeface(CF);
        findViewById(R.id.spin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spin:
                // The bound is exclusive, so prize runs from 0 to 5 and each screen has an equal
                // chance.
                int prize = random.nextInt(PRIZES.length);
                // Each of the six sectors spans 60 degrees, so prize 4 gives 4 * 360 / 6 = 240.
                // The rotation is set to an absolute angle, not added to the previous spin's
                // angle.
                findViewById(R.id.wheel).setRotation(prize * 360f / PRIZES.length);
                startActivity(new Intent(this, PRIZES[prize]));
                break;
        }
    }
}
