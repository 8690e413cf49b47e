/*
 * A five-star row inflated from R.layout.k5 once the view finishes inflating. Clicking a star
 * repaints the row so that the stars up to and including it show R.mipmap.u and the rest show
 * R.mipmap.v. It then reports that 1-based count to the registered OnRatingChangeListener.
 * setRating repaints the same way without notifying anyone, and both rely on initStars having
 * filled the stars list first.
 */
package com.valvidex.file.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRatingBar extends LinearLayout {
    /**
     * The five star views in left-to-right order, so index i is the star for a rating of i + 1;
     * null until onFinishInflate runs.
     */
    List<ImageView> stars;
    private ImageView star1, star2, star3, star4, star5;
    private OnRatingChangeListener listener;

    /**
     * Only the XML constructor exists, so the bar is built through layout inflation, which is what
     * later triggers onFinishInflate.
     */
    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the child layout into this LinearLayout, collects the stars and wires one click
     * handler per star; called once from onFinishInflate.
     */
    private void initStars() {

        inflate(getContext(), R.layout.k5, this);

        stars = new ArrayList<>();
        star1 = findViewById(R.id.a9f);
        star2 = findViewById(R.id.a9g);
        star3 = findViewById(R.id.a9h);
        star4 = findViewById(R.id.a9i);
        star5 = findViewById(R.id.a9j);

        stars.add(star1);
        stars.add(star2);
        stars.add(star3);
        stars.add(star4);
        stars.add(star5);

        // Every star starts on R.mipmap.v, the same state setRating(0) produces.
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(R.mipmap.v);
        }

        // Each handler repeats the setRating pattern with its own count n: indices n to 4 get v,
        // then 0 to n-1 get u. For star3, n is 3, so indices 0 to 2 show u, 3 and 4 show v, and 3
        // is reported.
        star1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                for (int i = 1; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.v);
                }

                for (int i = 0; i < 1; i++) {
                    stars.get(i).setImageResource(R.mipmap.u);
                }
                // The listener is called on every click, including a repeat tap on the star
                // already chosen.
                listener.onRatingChanged(1);
            }
        });

        star2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                for (int i = 2; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.v);
                }

                for (int i = 0; i < 2; i++) {
                    stars.get(i).setImageResource(R.mipmap.u);
                }
                listener.onRatingChanged(2);
            }
        });

        star3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                for (int i = 3; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.v);
                }

                for (int i = 0; i < 3; i++) {
                    stars.get(i).setImageResource(R.mipmap.u);
                }
                listener.onRatingChanged(3);
            }
        });

        star4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                for (int i = 4; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.v);
                }

                for (int i = 0; i < 4; i++) {
                    stars.get(i).setImageResource(R.mipmap.u);
                }

                listener.onRatingChanged(4);
            }
        });
        star5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // For n equal to 5 this loop runs zero times, because the list holds exactly five
                // entries.
                for (int i = 5; i < stars.size(); i++) {
                    stars.get(i).setImageResource(R.mipmap.v);
                }

                for (int i = 0; i < 5; i++) {
                    stars.get(i).setImageResource(R.mipmap.u);
                }

                listener.onRatingChanged(5);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Gives the first rating stars u and the rest v without calling the listener. Example: rating
     * 2 sets indices 2 to 4 to v, then 0 and 1 to u; rating 0 leaves all five on v. stars is null
     * until onFinishInflate.
     */
    public void setRating(int rating) {
        for (int i = rating; i < stars.size(); i++) {
            stars.get(i).setImageResource(R.mipmap.v);
        }

        for (int i = 0; i < rating; i++) {
            stars.get(i).setImageResource(R.mipmap.u);
        }
    }

    /**
     * Receives the 1-based number, 1 to 5, of the star that was clicked.
     */
    public interface OnRatingChangeListener {
        void onRatingChanged(int rating);
    }
}
