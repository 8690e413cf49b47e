/*
 * Draws a bitmap clipped to a circle and shifts the image inside the circle by an offset set from
 * outside. The constructor reads a source drawable id from the XML attributes and puts the bitmap
 * in a repeating shader painted on a 360 by 360 oval. onDraw applies the stored offset to the
 * shader matrix before each draw. setTranslation redraws only when the offset actually changes.
 */
package com.valvidex.file.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valvidex.file.StringDecoder;

public class StarCircleView extends androidx.appcompat.widget.AppCompatImageView {
    private static final String namespace = StringDecoder.decode("");
    private Bitmap mBitMap;
    private Shader mShader;
    private ShapeDrawable mShapeDrawable;

    private float mTranslateX;
    private float mTranslateY;
    private Matrix mMatrix;

    public StarCircleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        int sourceImageId = attrs.getAttributeResourceValue(StringDecoder.decode(""), StringDecoder.decode(""), -1);
        mBitMap = BitmapFactory.decodeResource(getResources(), sourceImageId);// 根据 id 读入图片
        // REPEAT tiling keeps the oval filled for any offset, with the image wrapping around its
        // edges.
        mShader = new BitmapShader(mBitMap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mMatrix = new Matrix();
        mShader.getLocalMatrix(mMatrix);
        mShapeDrawable = new ShapeDrawable(new OvalShape());
        mShapeDrawable.getPaint().setShader(mShader);
        mShapeDrawable.getPaint().setAntiAlias(true);
        mShapeDrawable.setBounds(0, 0, 360, 360); // 设置你自己想要的边界.
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        mMatrix.setTranslate(mTranslateX, mTranslateY);
        mShader.setLocalMatrix(mMatrix);
        mShapeDrawable.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (mBitMap != null)
        {
            // The size is fixed at 360 by 360 whatever the measure specs say, matching the oval's
            // bounds.
            setMeasuredDimension(360, 360);
        }
    }

    public void setTranslation(float transtateX, float transtateY)
    {
        if(transtateX != mTranslateX || transtateY != mTranslateY)
        {
            mTranslateX = transtateX;
            mTranslateY = transtateY;
            // postInvalidate schedules the redraw on the UI thread, so callers on other threads
            // can use this method.
            postInvalidate();
        }
    }
}
