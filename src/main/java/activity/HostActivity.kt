/*
 * Declares one method with no arguments and no result, which implementers define.
 */
package activity

/** The activity that hosts the screens: asks the user for what the app needs (its permissions). */
interface HostActivity {
    fun requestAction()
}
