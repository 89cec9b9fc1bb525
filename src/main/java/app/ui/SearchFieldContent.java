/*
 * Supplies composable content lambdas that all read one shared state, with the index choosing the
 * body. The bodies are a label, a password visibility icon and the button around it, clear buttons
 * that appear only for non-empty text, a category-dependent placeholder, an audio icon and two
 * styled buttons. The state's value must be the type the chosen branch casts it to (String,
 * Boolean or Number), or invoke throws ClassCastException. Click handlers are stored through the
 * composer once and reused on later calls. Index 2 nests a new index-1 instance over the same
 * state as its button content.
 */
package app.ui;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import app.telralor.ui.SearchFieldAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

import java.util.ArrayList;
import java.util.List;

public final class SearchFieldContent implements Function2 {
    // Selects which composable body this instance renders.
    public final int index;
    /**
     * Handed unchanged to every handler and to the nested instance, so the button handlers and the
     * icons they wrap act on the same object.
     */
    public final app.cache.X_2 state;

    public SearchFieldContent(app.cache.X_2 mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    /**
     * Every branch first runs the same skip check on the flags int and always returns Unit.
     * Different branches need obj2 to be a Number and obj to be the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q0.e_2 imageVectorBuild;
        Q0.e_2 imageVectorBuild2;
        D0.o_2 modifierCompanion = D0.o_2.a;
        // K() is compared against this sentinel. A match means no handler object is stored yet at
        // that point, so one is created and passed to f0.
        app.cache.P_2 composeEmptyKey = r0.l_2.a;
        Unit unit = Unit.INSTANCE;
        app.cache.X_2 mutableState = this.state;
        // Indexes 0, 3, 5 and 7 read the state as a String, 1 and 6 as a Boolean, and 4 as a
        // Number. Index 2 passes the state to an index-1 instance, and 8 and the default branch
        // pass it to FlagSetterAction.
        switch (this.index) {
            case 0:
                r0.m_2 composer = (r0.m_2) obj;
                // The skip happens only when the low two bits of the flags equal 2 (flags 2 or 6
                // qualify, flags 3 do not) and B() returns true. In that case P() runs and nothing
                // is emitted.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl = (r0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // The label is the state's current string, so an empty string draws an empty label
                // rather than hiding it.
                TextKt.Text__4IGK_g((String) mutableState.getValue(), androidx.compose.foundation.layout.a_2.j(modifierCompanion, 12, 4), AppColors.labelColor, p0.b_2.o(13), null, p1.l_2.N, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                return unit;
            case 1:
                r0.m_2 composer2 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl2 = (r0.p_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return unit;
                    }
                }
                // Icons are built once and cached in static fields.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    Q0.e_2 imageVector = p0.b_2.d;
                    // A null field means this vector has not been built yet. Otherwise the stored
                    // vector is used without replaying any path commands.
                    if (imageVector != null) {
                        imageVectorBuild2 = imageVector;
                    } else {
                        Q0.d_2 imageVectorBuilder = new Q0.d_2("Filled.Visibility", false);
                        int f = Q0.B_2.a;
                        K0.Y_2 borderStrokeBrush = new K0.Y_2(K0.u_2.b);
                        A.w0_2 pathBuilder = new A.w0_2(1);
                        pathBuilder.j(12.0f, 4.5f);
                        pathBuilder.c(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                        pathBuilder.d(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                        pathBuilder.l(9.27f, -3.11f, 11.0f, -7.5f);
                        pathBuilder.d(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                        pathBuilder.a();
                        pathBuilder.j(12.0f, 17.0f);
                        pathBuilder.d(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pathBuilder.l(2.24f, -5.0f, 5.0f, -5.0f);
                        pathBuilder.l(5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder.l(-2.24f, 5.0f, -5.0f, 5.0f);
                        pathBuilder.a();
                        pathBuilder.j(12.0f, 9.0f);
                        pathBuilder.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.l(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.l(3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.l(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.a();
                        // The nodes collected in pathBuilder.J are given to Q0.d_2.a with the
                        // brush. The result of b() is stored in p0.b_2.d before use, so the next
                        // call with a true flag takes the branch above.
                        Q0.d_2.a(imageVectorBuilder, pathBuilder.J, borderStrokeBrush);
                        Q0.e_2 imageVectorBuild3 = imageVectorBuilder.b();
                        p0.b_2.d = imageVectorBuild3;
                        imageVectorBuild2 = imageVectorBuild3;
                    }
                } else {
                    Q0.e_2 imageVector2 = p0.c_2.d;
                    if (imageVector2 != null) {
                        imageVectorBuild2 = imageVector2;
                    } else {
                        Q0.d_2 imageVectorBuilder2 = new Q0.d_2("Filled.VisibilityOff", false);
                        int f2 = Q0.B_2.a;
                        K0.Y_2 borderStrokeBrush2 = new K0.Y_2(K0.u_2.b);
                        A.w0_2 pathBuilder2 = new A.w0_2(1);
                        pathBuilder2.j(12.0f, 7.0f);
                        pathBuilder2.d(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder2.d(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                        pathBuilder2.i(2.92f, 2.92f);
                        pathBuilder2.d(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                        pathBuilder2.d(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                        pathBuilder2.d(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                        pathBuilder2.i(2.16f, 2.16f);
                        pathBuilder2.c(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                        pathBuilder2.a();
                        pathBuilder2.j(2.0f, 4.27f);
                        pathBuilder2.i(2.28f, 2.28f);
                        pathBuilder2.i(0.46f, 0.46f);
                        pathBuilder2.c(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                        pathBuilder2.d(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                        pathBuilder2.d(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                        pathBuilder2.i(0.42f, 0.42f);
                        pathBuilder2.h(19.73f, 22.0f);
                        pathBuilder2.h(21.0f, 20.73f);
                        pathBuilder2.h(3.27f, 3.0f);
                        pathBuilder2.h(2.0f, 4.27f);
                        pathBuilder2.a();
                        pathBuilder2.j(7.53f, 9.8f);
                        pathBuilder2.i(1.55f, 1.55f);
                        pathBuilder2.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        pathBuilder2.d(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder2.d(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                        pathBuilder2.i(1.55f, 1.55f);
                        pathBuilder2.d(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                        pathBuilder2.d(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pathBuilder2.d(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                        pathBuilder2.a();
                        pathBuilder2.j(11.84f, 9.02f);
                        pathBuilder2.i(3.15f, 3.15f);
                        pathBuilder2.i(0.02f, -0.16f);
                        pathBuilder2.d(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder2.i(-0.17f, 0.01f);
                        pathBuilder2.a();
                        Q0.d_2.a(imageVectorBuilder2, pathBuilder2.J, borderStrokeBrush2);
                        Q0.e_2 imageVectorBuild4 = imageVectorBuilder2.b();
                        // Stored in p0.c_2.d, the field the false branch checks first, so later
                        // calls with a false flag reuse this vector.
                        p0.c_2.d = imageVectorBuild4;
                        imageVectorBuild2 = imageVectorBuild4;
                    }
                }
                // The content description stays "Toggle password" for both vectors; only the
                // vector changes with the flag.
                IconKt.Icon_ww6aTOc(imageVectorBuild2, "Toggle password", null, AppColors.hintText, composer2, 48, 4);
                return unit;
            case 2:
                r0.m_2 composer3 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl3 = (r0.p_2) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        return unit;
                    }
                }
                r0.p_2 composerImpl4 = (r0.p_2) composer3;
                // The V call, the K and f0 lookup and the closing p(false) form one sequence. The
                // same sequence appears in branches 3, 5, 7, 8 and the default branch, each with
                // its own constant.
                composerImpl4.V(881041680);
                Object objRememberedValue = composerImpl4.K();
                // On the first pass a SearchFieldAction with code 8 is created and stored. Later
                // passes reuse that object, so it keeps the state reference it was first given
                // even if this instance's state changes.
                if (objRememberedValue == composeEmptyKey) {
                    objRememberedValue = new SearchFieldAction(mutableState, 8);
                    composerImpl4.f0(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                composerImpl4.p(false);
                // The button content is a new index-1 instance over the same state, wrapped by
                // z0.f.b with a fixed key, so the icon it shows reads the same flag the handler
                // was given.
                IconButtonKt.IconButton(function0, null, false, null, null, z0.f.b(2111929953, new SearchFieldContent(mutableState, 1), composerImpl4), composerImpl4, 196614, 30);
                return unit;
            case 3:
                r0.m_2 composer4 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl5 = (r0.p_2) composer4;
                    if (composerImpl5.B()) {
                        composerImpl5.P();
                        return unit;
                    }
                }
                // The clear button appears only for non-empty text. For "" nothing is drawn, and
                // no handler is created or stored for this call.
                if (((String) mutableState.getValue()).length() > 0) {
                    r0.p_2 composerImpl6 = (r0.p_2) composer4;
                    composerImpl6.V(-116709496);
                    Object objRememberedValue2 = composerImpl6.K();
                    if (objRememberedValue2 == composeEmptyKey) {
                        objRememberedValue2 = new SearchFieldAction(mutableState, 10);
                        composerImpl6.f0(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composerImpl6.p(false);
                    // The content is the fixed TextFieldIcons.iconLarge rather than a per-call
                    // lambda. The handler is SearchFieldAction code 10.
                    IconButtonKt.IconButton(function02, null, false, null, null, TextFieldIcons.iconLarge, composerImpl6, 196614, 30);
                }
                return unit;
            case 4:
                r0.m_2 composer5 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl7 = (r0.p_2) composer5;
                    if (composerImpl7.B()) {
                        composerImpl7.P();
                        return unit;
                    }
                }
                // Placeholder example: 0 gives the Sîrah episode prompt, 1 battles and 2
                // companions. Any other value, such as 3 or -1, falls through to the Prophets
                // prompt.
                int iIntValue = ((Number) mutableState.getValue()).intValue();
                TextKt.Text__4IGK_g(iIntValue != 0 ? iIntValue != 1 ? iIntValue != 2 ? "Rechercher un Prophète (Musa, Ibrahim...)" : "Rechercher un compagnon (Abu Bakr, 'Ali...)" : "Rechercher une bataille (Badr, Uhud...)" : "Rechercher un épisode de la Sîrah...", null, AppColors.hintText, p0.b_2.o(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3456, 0, 131058);
                return unit;
            case 5:
                r0.m_2 composer6 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl8 = (r0.p_2) composer6;
                    if (composerImpl8.B()) {
                        composerImpl8.P();
                        return unit;
                    }
                }
                List list = DefaultLists.items;
                // Same pattern as index 3, with SearchFieldAction code 15 and
                // SearchBarIcons.colorOutline as the content.
                if (((String) mutableState.getValue()).length() > 0) {
                    r0.p_2 composerImpl9 = (r0.p_2) composer6;
                    composerImpl9.V(1346328118);
                    Object objRememberedValue3 = composerImpl9.K();
                    if (objRememberedValue3 == composeEmptyKey) {
                        objRememberedValue3 = new SearchFieldAction(mutableState, 15);
                        composerImpl9.f0(objRememberedValue3);
                    }
                    Function0 function03 = (Function0) objRememberedValue3;
                    composerImpl9.p(false);
                    IconButtonKt.IconButton(function03, null, false, null, null, SearchBarIcons.colorOutline, composerImpl9, 196614, 30);
                }
                return unit;
            case 6:
                r0.m_2 composer7 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl10 = (r0.p_2) composer7;
                    if (composerImpl10.B()) {
                        composerImpl10.P();
                        return unit;
                    }
                }
                List list2 = DefaultLists.items;
                // True selects a Filled.Stop vector built from an explicit list of nodes and kept
                // in p0.f.c once built. False takes the vector returned by p0.a_2.A() instead.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    Q0.e_2 imageVector3 = p0.f.c;
                    if (imageVector3 != null) {
                        imageVectorBuild = imageVector3;
                    } else {
                        Q0.d_2 imageVectorBuilder3 = new Q0.d_2("Filled.Stop", false);
                        int f3 = Q0.B_2.a;
                        K0.Y_2 borderStrokeBrush3 = new K0.Y_2(K0.u_2.b);
                        // The capacity of 32 only presizes the list; five nodes are added.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new Q0.l_2(6.0f, 6.0f));
                        arrayList.add(new Q0.p_2(12.0f));
                        arrayList.add(new Q0.t_2(12.0f));
                        arrayList.add(new Q0.j_2(6.0f));
                        arrayList.add(Q0.h_2.b);
                        Q0.d_2.a(imageVectorBuilder3, arrayList, borderStrokeBrush3);
                        imageVectorBuild = imageVectorBuilder3.b();
                        p0.f.c = imageVectorBuild;
                    }
                } else {
                    imageVectorBuild = p0.a_2.A();
                }
                // The flag is read a second time for the tint: true gives AppColors.activeIcon and
                // false gives AppColors.secondaryText, matching the vector chosen above.
                IconKt.Icon_ww6aTOc(imageVectorBuild, "Adhan Audio", androidx.compose.foundation.layout.c_2.n(modifierCompanion, 20), ((Boolean) mutableState.getValue()).booleanValue() ? AppColors.activeIcon : AppColors.secondaryText, composer7, 432, 0);
                return unit;
            case 7:
                r0.m_2 composer8 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl11 = (r0.p_2) composer8;
                    if (composerImpl11.B()) {
                        composerImpl11.P();
                        return unit;
                    }
                }
                // Same pattern as index 3, with SearchFieldAction code 27 and
                // InputFieldIcons.chipBorder as the content. An empty string shows no button.
                if (((String) mutableState.getValue()).length() > 0) {
                    r0.p_2 composerImpl12 = (r0.p_2) composer8;
                    composerImpl12.V(1684448384);
                    Object objRememberedValue4 = composerImpl12.K();
                    if (objRememberedValue4 == composeEmptyKey) {
                        objRememberedValue4 = new SearchFieldAction(mutableState, 27);
                        composerImpl12.f0(objRememberedValue4);
                    }
                    Function0 function04 = (Function0) objRememberedValue4;
                    composerImpl12.p(false);
                    IconButtonKt.IconButton(function04, null, false, null, null, InputFieldIcons.chipBorder, composerImpl12, 196614, 30);
                }
                return unit;
            case 8:
                r0.m_2 composer9 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl13 = (r0.p_2) composer9;
                    if (composerImpl13.B()) {
                        composerImpl13.P();
                        return unit;
                    }
                }
                // Index 8 and the default branch build the same button with the button background
                // color and shape argument 10. They differ only in the group constant, the
                // FlagSetterAction code (6 or 7) and the content (ContentTokens.checkboxBox or
                // ContentTokens.tooltipBackground).
                ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.buttonBackground, 0L, 0L, 0L, composer9, ButtonDefaults.$stable << 12, 14);
                i0.f shapeRounded = i0.g_2.a(10);
                r0.p_2 composerImpl14 = (r0.p_2) composer9;
                composerImpl14.V(1488605273);
                Object objRememberedValue5 = composerImpl14.K();
                if (objRememberedValue5 == composeEmptyKey) {
                    // Created once per stored slot with code 6. Later calls reuse it, so it keeps
                    // the state it first captured.
                    objRememberedValue5 = new FlagSetterAction(mutableState, 6);
                    composerImpl14.f0(objRememberedValue5);
                }
                Function0 function05 = (Function0) objRememberedValue5;
                composerImpl14.p(false);
                ButtonKt.Button(function05, null, false, shapeRounded, buttonColors, null, null, null, null, ContentTokens.checkboxBox, composerImpl14, 805306374, 486);
                return unit;
            // Every index outside 0 to 8, such as 9 or -1, renders this second button with
            // FlagSetterAction code 7.
            default:
                r0.m_2 composer10 = (r0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r0.p_2 composerImpl15 = (r0.p_2) composer10;
                    if (composerImpl15.B()) {
                        composerImpl15.P();
                        return unit;
                    }
                }
                ButtonColors buttonColors2 = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.buttonBackground, 0L, 0L, 0L, composer10, ButtonDefaults.$stable << 12, 14);
                i0.f shapeRounded2 = i0.g_2.a(10);
                r0.p_2 composerImpl16 = (r0.p_2) composer10;
                composerImpl16.V(1488827036);
                Object objRememberedValue6 = composerImpl16.K();
                if (objRememberedValue6 == composeEmptyKey) {
                    objRememberedValue6 = new FlagSetterAction(mutableState, 7);
                    composerImpl16.f0(objRememberedValue6);
                }
                Function0 function06 = (Function0) objRememberedValue6;
                composerImpl16.p(false);
                ButtonKt.Button(function06, null, false, shapeRounded2, buttonColors2, null, null, null, null, ContentTokens.tooltipBackground, composerImpl16, 805306374, 486);
                return unit;
        }
    }
}
