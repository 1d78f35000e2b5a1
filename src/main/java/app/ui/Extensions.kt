/*
 * Adds a countdown helper that runs as a coroutine in the receiver scope and returns its Job, so
 * the caller can stop it early; onTick and onFinish always run on the main dispatcher.
 */
package app.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.countDownTimer(
    countDownMS: Long,
    countDownInterval: Long,
    onTick: (timeMS: Long) -> Unit,
    onFinish: () -> Unit
) = launch {
    var timeRemaining: Long = countDownMS
    while (isActive) {
        // For 2500 ms at 1000 ms steps, onTick gets 2500, 1500 and 500; then the remainder is
        // -500, so onFinish runs.
        if(timeRemaining > 0) {
            withContext(Dispatchers.Main) {
                onTick(timeRemaining)
            }
            delay(countDownInterval)
            timeRemaining -= countDownInterval
        }
        else {
            withContext(Dispatchers.Main) {
                onFinish()
                // Cancelling here ends the coroutine, so the loop does not come back and call
                // onFinish again.
                cancel(CancellationException("Task Completed"))
            }
        }
    }
}
