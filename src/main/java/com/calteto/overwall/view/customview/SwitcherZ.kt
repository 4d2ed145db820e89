/*
 * Draws a round toggle whose inner icon changes between a narrow upright bar (progress 0, checked)
 * and a full circle with a smaller clip circle over it (progress 1, unchecked), on a background
 * circle in the current color. onSizeChanged derives every radius and width from the view size,
 * and setIconProgress rebuilds the icon and clip rectangles from those values, then requests a
 * redraw. animateSwitch drives progress and color together. setLoading swaps the icon for a
 * spinning arc driven by its own repeating animator. onDraw only reads the state these methods
 * leave behind.
 */
package com.calteto.overwall.view.customview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.compose.runtime.internal.StabilityInferred

import com.bitvale.switcher.BounceInterpolator
import com.bitvale.switcher.Switcher

import kotlin.math.min

@StabilityInferred(parameters = 0)
class SwitcherZ @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Switcher(context, attrs, defStyleAttr) {

    // 核心半径
    private var thumbRadius: Float = 0f

    // 用于展开/合拢动画进度
    private var iconProgress: Float = 0f
    /**
     * While true, onDraw paints loadingColor with a rotating arc instead of the icon.
     */
    private var isLoading: Boolean = false

    /**
     * Does nothing when the state is unchanged. With width 0 the view has not been sized yet, so
     * it jumps straight to the final color and progress and notifies the listener at once instead
     * of animating.
     */
    override fun setChecked(checked: Boolean, animate: Boolean) {
        if (isChecked() != checked) {
            setChecked(checked)
            if (animate && width != 0) {
                animateSwitch()
            } else {
                val newColor = if (checked) onColor else offColor
                setCurrentColor(newColor)
                setIconProgress(if (checked) 0f else 1f)
                listener?.invoke(checked)
            }
        }
    }

    override fun animateSwitch() {
        // 取消之前的动画（如果有）
        animatorSet?.cancel()
        // A new set is built on each toggle, so listeners from earlier runs are not carried over.
        animatorSet = AnimatorSet()

        // 终点值：checked为true对应值为0，false为1（展开 -> 合拢）
        val endProgress = if (isChecked()) 0f else 1f
        val endColor = if (isChecked()) onColor else offColor

        // 动画1：控制iconProgress变化，从当前进度到 endProgress
        val animator1 = ValueAnimator.ofFloat(iconProgress, endProgress)
        animator1.addUpdateListener { animation ->
            setIconProgress(animation.animatedValue as Float)
        }
        animator1.interpolator = BounceInterpolator(0.2, 10.0)
        animator1.duration = 300L

        // 设置裁剪圆形颜色与最终颜色一致
        iconClipPaint.color = endColor

        // 动画2：背景色渐变动画
        val animator2 = ValueAnimator().apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                setCurrentColor(value)
                postInvalidateOnAnimation()
            }
            setIntValues(currentColor, endColor)
            // ArgbEvaluator blends each color channel separately, so the fade passes through real
            // intermediate colors.
            setEvaluator(ArgbEvaluator())
            duration = 300L
        }

        animatorSet?.apply {
            addListener(object : Animator.AnimatorListener {
                // The listener hears the new state when the animation begins, not when it ends.
                override fun onAnimationStart(animation: Animator) {
                    listener?.invoke(isChecked())
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            playTogether(animator1, animator2)
            start()
        }
    }

    /**
     * Resets to the unchecked look without animation and calls no listener itself.
     */
    override fun forceUncheck() {
        setChecked(false)
        setCurrentColor(offColor)
        setIconProgress(1f) // 合拢状态
    }

    public override fun getIconProgress(): Float {
        return iconProgress
    }

    override fun onDraw(canvas: Canvas) {
        // 计算当前颜色
        val currentColorToUse = if (isLoading) loadingColor else currentColor

        // 绘制背景圆
        switcherPaint.color = currentColorToUse
        // The center is shifted by the full shadowOffset horizontally but only half of it
        // vertically. The icon rectangles use the same offsets, so they stay centered on this
        // circle.
        canvas.drawCircle(
            thumbRadius + shadowOffset,
            thumbRadius + shadowOffset / 2,
            thumbRadius,
            switcherPaint
        )

        if (isLoading) {
            // save and restore bracket the rotation so it does not leak into later drawing on this
            // canvas.
            canvas.save()
            canvas.rotate(
                loadingRotation, this.getIconRect().centerX(), this.getIconRect().centerY()
            )

            // Style and width are put back afterwards because the non-loading branch draws with
            // the same iconPaint.
            val originalStyle = iconPaint.style
            val originalWidth = iconPaint.strokeWidth
            iconPaint.style = Paint.Style.STROKE
            iconPaint.strokeWidth = 3f * context.resources.displayMetrics.density
            iconPaint.strokeCap = Paint.Cap.ROUND

            // 20% of the icon width is inset on each side. For example, a 33 px icon gives an arc
            // box 19.8 px across.
            val arcMargin = this.getIconRect().width() * 0.2f
            val arcRect = RectF(
                this.getIconRect().left + arcMargin,
                this.getIconRect().top + arcMargin,
                this.getIconRect().right - arcMargin,
                this.getIconRect().bottom - arcMargin
            )
            // The 280° open arc leaves an 80° gap, which makes the rotation visible.
            canvas.drawArc(arcRect, 0f, 280f, false, iconPaint)

            iconPaint.style = originalStyle
            iconPaint.strokeWidth = originalWidth
            canvas.restore()

        } else {

            // 绘制核心圆（iconRect在内部同步变化）
            val iconRectToUse = getIconRect()
            // thumbRadius is larger than half the icon height, so the corners are clamped and the
            // ends come out fully rounded.
            canvas.drawRoundRect(iconRectToUse, thumbRadius, thumbRadius, iconPaint)

            // 当裁剪圆大于折叠宽度时，绘制裁剪圆
            if (getIconClipRect().width() > getIconCollapsedWidth()) {
                // The clip circle appears only once its diameter exceeds iconCollapsedWidth. With
                // the ratios set in onSizeChanged, that happens for progress above about 0.69.
                canvas.drawRoundRect(
                    getIconClipRect(), getIconRadius(), getIconRadius(), iconClipPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 this asks for 120×72 px. resolveSize keeps that size unless the parent's
        // spec is exact or smaller.
        val desiredWidth = (60 * context.resources.displayMetrics.density).toInt()
        val desiredHeight = (36 * context.resources.displayMetrics.density).toInt()
        val width = View.resolveSize(desiredWidth, widthMeasureSpec)
        val height = View.resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // As an example, a 120×72 px view with shadowOffset 6 gives thumbRadius 30, iconRadius
        // 16.5, a clip radius of about 7.33, a collapsed width of about 10.08 and an icon height
        // of 33.
        super.onSizeChanged(w, h, oldw, oldh)
        // 核心半径：取宽高较小值的一半，减去阴影偏移
        thumbRadius = min(w, h) / 2f - shadowOffset
        // 设置展开后的整体半径为核心半径 * 0.55
        setIconRadius(thumbRadius * 0.55f)
        // 裁剪圆半径为展开后半径 / 2.25
        setIconClipRadius(getIconRadius() / 2.25f)
        // 展开状态的扁长宽度：选择 (getIconRadius() - iconClipRadius) * 1.1
        setIconCollapsedWidth((getIconRadius() - getIconClipRadius()) * 1.1f)
        // 计算扁长高度：等于展开后半径的两倍
        setIconHeight(getIconRadius() * 2f)
        // iconRect 居中（上下方向始终居中，左右随动画展开或收缩）
        getIconRect().set(
            // 左边缘：核心圆左边缘（含阴影偏移）
            thumbRadius - getIconCollapsedWidth() / 2f + shadowOffset,
            (thumbRadius * 2 - getIconHeight()) / 2f + shadowOffset / 2,
            thumbRadius + getIconCollapsedWidth() / 2f + shadowOffset,
            (thumbRadius * 2 - ((thumbRadius * 2) - getIconHeight()) / 2f) + shadowOffset / 2
        )
        // 未选中时，调整为合拢状态（用于初始状态）
        if (!isChecked()) {
            // Unchecked views start at progress 1. This applies the same widening as
            // setIconProgress(1f), making the icon 2 × iconRadius wide, but requests no redraw.
            iconProgress = 1f
            val dx = (getIconRadius() - getIconCollapsedWidth() / 2f)
            getIconRect().left = thumbRadius - getIconCollapsedWidth() / 2f - dx + shadowOffset
            getIconRect().right = thumbRadius + getIconCollapsedWidth() / 2f + dx + shadowOffset
            // 同步裁剪圆
            getIconClipRect().set(
                getIconRect().centerX() - getIconClipRadius(),
                getIconRect().centerY() - getIconClipRadius(),
                getIconRect().centerX() + getIconClipRadius(),
                getIconRect().centerY() + getIconClipRadius()
            )
        }
    }

    /**
     * dx grows linearly with value, so the icon width runs from iconCollapsedWidth at 0 to 2 ×
     * iconRadius at 1. With the sample sizes that is about 10.08 to 33 px, while the clip square
     * grows from 0 to about 14.67 px.
     */
    override fun setIconProgress(value: Float) {
        iconProgress = value
        val collapsedRadius = getIconRadius()
        // progress 为 0 时横向展开（宽度为 iconCollapsedWidth），progress=1 时合拢（宽度为 iconRadius * 2）
        val dx = (collapsedRadius - getIconCollapsedWidth() / 2f) * value
        // 更新核心圆区域，高度不变
        getIconRect().left =
            thumbRadius - getIconCollapsedWidth() / 2f - dx + shadowOffset
        getIconRect().right = thumbRadius + getIconCollapsedWidth() / 2f + dx + shadowOffset
        // 同步裁剪圆：展开时裁剪圆为 0，合拢时为 iconClipRadius
        val clipSize = (getIconClipRadius()) * value
        getIconClipRect().set(
            getIconRect().centerX() - clipSize,
            getIconRect().centerY() - clipSize,
            getIconRect().centerX() + clipSize,
            getIconRect().centerY() + clipSize
        )
        postInvalidateOnAnimation()
    }

    private var loadingAnimator: ValueAnimator? = null

    fun setLoading(loading: Boolean) {
        isLoading = loading
        // The view stays disabled for as long as loading lasts.
        isEnabled = !loading

        if (loading) {
            // 开始加载动画
            loadingAnimator?.cancel()
            loadingAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
                duration = 1000L
                // The spinner makes one full turn per second at constant speed and repeats until
                // setLoading(false) cancels it.
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    loadingRotation = it.animatedValue as Float
                    postInvalidateOnAnimation()
                }
                start()
            }
        } else {
            loadingAnimator?.cancel()

        }

        // A last redraw is needed because nothing else swaps the spinner back to the icon once the
        // animator stops.
        postInvalidateOnAnimation()
    }
    private var loadingRotation: Float = 0f
    private val loadingColor = Color.parseColor("#FFD700") // 黄色
}
