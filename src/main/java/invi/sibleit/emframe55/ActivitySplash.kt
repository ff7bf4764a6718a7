/*
 * Splash screen: it fills a progress bar from zero to its maximum over three seconds, then opens
 * ActivityContainer and finishes itself. The animator is kept in a field so that onDestroy can
 * detach and stop it.
 */
package invi.sibleit.emframe55

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

class ActivitySplash : AppCompatActivity() {
    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        animateIt()
    }

    private fun animateIt() {
        // The range runs from 0 to the bar's own max. With a max of 100, the value rises by about
        // one every 30 ms.
        val valueAnimator = ValueAnimator.ofInt(0, findViewById<ProgressBar>(R.id.prgrBarxxx).max)
        valueAnimator.addUpdateListener {
            findViewById<ProgressBar>(R.id.prgrBarxxx).progress = it.animatedValue as Int
        }
        valueAnimator.duration = 3000
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startActivity(Intent(this@ActivitySplash, ActivityContainer::class.java))
                finish()
            }
        })
        // Stored so onDestroy can reach the running animator.
        animator = valueAnimator
        valueAnimator.start()
    }

    override fun onDestroy() {
        // A splash closed early neither opens the container nor stays held by its animator.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDestroy()
    }
}
