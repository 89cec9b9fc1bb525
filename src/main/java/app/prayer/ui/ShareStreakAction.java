/*
 * Share action for the user's prayer streak. invoke builds a multi-line text from the streak
 * length, today's prayer count and the tasbih count, and puts it in an ACTION_SEND plain-text
 * intent with a subject. It then opens the system chooser from the stored context. The counts are
 * fixed at construction, so updated numbers need a new instance.
 */
package app.prayer.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ShareStreakAction implements Function0 {
    public final int streakDays;
    public final int prayersToday;
    public final long tasbihCount;
    public final Context context;

    public ShareStreakAction(int streakDays, int prayersToday, long tasbihCount, Context context) {
        this.streakDays = streakDays;
        this.prayersToday = prayersToday;
        this.tasbihCount = tasbihCount;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // trimIndent removes the common leading indentation and the blank first and last lines, so
        // the shared text starts at its first content line. The counts are inserted as decimal
        // text, and prayersToday is shown as a fraction of 5.
        String message = StringsKt.trimIndent("\n                        \ud83d\udd25 Ma S\u00e9rie d'Assiduit\u00e9 Spirituelle sur Ihdina (\u0625\u0650\u0647\u0652\u062f\u0650\u0646\u064e\u0627)\n                        \u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n                        \ud83d\udcc5 S\u00e9rie continue : "
                + streakDays + " jours cons\u00e9cutifs\n                        \ud83d\udd4c Pri\u00e8res aujourd'hui : " + prayersToday
                + " / 5\n                        \ud83d\udcd6 Coran : Juz 1 / 30\n                        \ud83d\udcff Tasbih : "
                + tasbihCount
                + " invocations\n                        \n                        \u00ab \u0623\u062d\u0628 \u0627\u0644\u0623\u0639\u0645\u0627\u0644 \u0625\u0644\u0649 \u0627\u0644\u0644\u0647 \u0623\u062f\u0648\u0645\u0647\u0627 \u0648\u0625\u0646 \u0642\u0644 \u00bb\n                        \n                        T\u00e9l\u00e9charge l'application Ihdina :\n                        https://app.example/join?code=IHD-STREAK\n                    ");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "Ma Flamme de Pri\u00e8re sur Ihdina");
        intent.putExtra("android.intent.extra.TEXT", message);
        // Wrapping the intent in a chooser makes the system ask the user to pick the receiving app
        // on every share.
        Intent chooser = Intent.createChooser(intent, "Partager ma flamme de pri\u00e8re");
        context.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
