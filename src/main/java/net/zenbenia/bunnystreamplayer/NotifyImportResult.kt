/*
 * Passes the outcome of a position import straight to its callback on the caller's current thread,
 * with no dispatcher switch.
 */
package net.zenbenia.bunnystreamplayer

/**
 * Notify the callback with the result of position import operation.
 *
 * @param callback The callback to notify
 * @param success Whether the import was successful
 */
fun notifyImportResult(
    callback: (Boolean) -> Unit,
    success: Boolean
) {
    callback(success)
}
