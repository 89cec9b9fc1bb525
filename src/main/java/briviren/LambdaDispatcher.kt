/*
 * Packs several small callbacks into one Function1 class: the constructor's kind picks which body
 * invoke runs, and data carries what that body needs. Each branch casts arg and data to the types
 * it expects, so a caller must pair kind with matching objects or the cast throws
 * ClassCastException. Kinds 1 to 4 add a fixed sequence of item objects for one companion, prophet
 * story, seerah episode or lesson to the scope passed in. Kinds 5 and 6 write a string into a
 * query state, 7 builds a camera preview and any other kind sets a float state.
 */
package briviren

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.LifecycleOwner
import c0.r_2
import camera.CameraRunnable
import app.islam.data.Companion
import model.Lesson
import app.islam.data.ProphetStory
import app.islam.data.SeerahEpisode
import app.islam.data.SohbaFriend
import screens.CompanionDetailItems
import screens.LessonItems
import screens.ProphetStoryItems
import screens.SeerahEpisodeItems
import auth.HistoryViewModel
import viewmodel.PreloadTask
import z0.a_2

// Regroupe plusieurs lambdas ; `kind` choisit le corps exécuté
class LambdaDispatcher(private val kind: Int, private val data: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Works as a predicate: true when the friend's friendId equals the id string held in
            // data.
            0 -> {
                val friend = arg as SohbaFriend
                return friend.friendId == (data as String)
            }

            // Items are added in the order 1 to 5, each built from the same companion and its
            // index; the integer and true passed with each are fixed for each position.
            1 -> {
                val scope = arg as r_2
                val companion = data as Companion
                r_2.a(scope, a_2(-175766346, CompanionDetailItems(companion, 1), true))
                r_2.a(scope, a_2(-17461473, CompanionDetailItems(companion, 2), true))
                r_2.a(scope, a_2(-1674467714, CompanionDetailItems(companion, 3), true))
                r_2.a(scope, a_2(963493341, CompanionDetailItems(companion, 4), true))
                r_2.a(scope, a_2(-693512900, CompanionDetailItems(companion, 5), true))
                return Unit
            }

            2 -> {
                val scope = arg as r_2
                val story = data as ProphetStory
                r_2.a(scope, a_2(1609389003, ProphetStoryItems(story, 1), true))
                r_2.a(scope, a_2(-2073094526, ProphetStoryItems(story, 2), true))
                r_2.a(scope, a_2(-1900680445, ProphetStoryItems(story, 3), true))
                r_2.a(scope, a_2(-1728266364, ProphetStoryItems(story, 4), true))
                r_2.a(scope, a_2(-1555852283, ProphetStoryItems(story, 5), true))
                return Unit
            }

            3 -> {
                val scope = arg as r_2
                val episode = data as SeerahEpisode
                // Episode items are numbered from 0, not 1, and there are four of them.
                r_2.a(scope, a_2(379249872, SeerahEpisodeItems(episode, 0), true))
                r_2.a(scope, a_2(-750325419, SeerahEpisodeItems(episode, 1), true))
                r_2.a(scope, a_2(-2108589831, SeerahEpisodeItems(episode, 2), true))
                r_2.a(scope, a_2(-1058720616, SeerahEpisodeItems(episode, 3), true))
                return Unit
            }

            4 -> {
                val scope = arg as r_2
                val lesson = data as Lesson
                // Lessons get seven items, indices 1 to 7 in order.
                r_2.a(scope, a_2(-1650862734, LessonItems(lesson, 1), true))
                r_2.a(scope, a_2(-1435000165, LessonItems(lesson, 2), true))
                r_2.a(scope, a_2(250899770, LessonItems(lesson, 3), true))
                r_2.a(scope, a_2(1936799705, LessonItems(lesson, 4), true))
                r_2.a(scope, a_2(-672267656, LessonItems(lesson, 5), true))
                r_2.a(scope, a_2(1013632279, LessonItems(lesson, 6), true))
                r_2.a(scope, a_2(-1595435082, LessonItems(lesson, 7), true))
                return Unit
            }

            5 -> {
                val s = arg as String
                // Writing the value into the view model's query state lets anything observing that
                // state see the new text.
                val queryState = (data as HistoryViewModel).query
                queryState.value = s
                return Unit
            }

            6 -> {
                val s = arg as String
                val queryState = (data as PreloadTask).query
                queryState.value = s
                return Unit
            }

            7 -> {
                val lifecycleOwner = data as LifecycleOwner
                val context = arg as Context
                val previewView = PreviewView(context)
                // COMPATIBLE makes the PreviewView render through a TextureView.
                previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
                // The provider arrives as a future; CameraRunnable runs only once it completes, on
                // the executor built from the context.
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                cameraProviderFuture.addListener(
                    CameraRunnable(
                        cameraProviderFuture,
                        lifecycleOwner,
                        previewView,
                        9
                    ), N2.a_2.A(context)
                )
                // The view is returned at once, before the listener has run, so it can show
                // nothing until then.
                return previewView
            }

            else -> {
                // Every kind outside 0 to 7 lands here, so an unexpected kind is handled as a
                // float update.
                val floatValue = arg as Float
                (data as MutableFloatState).floatValue = floatValue
                return Unit
            }
        }
    }
}
