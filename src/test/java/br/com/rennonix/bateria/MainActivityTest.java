/*
 * Robolectric tests of the start screen, whose helpers abre and texto are shared with
 * Tela1ActivityTest. abre starts MainActivity from the package's launch intent and clicks a
 * button. It then captures the intent that was started instead of running it and builds
 * Tela1Activity from that same intent, so the second screen gets exactly the extras the button
 * set.
 */
package br.com.rennonix.bateria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static Tela1Activity abre(int botao) {
        Intent inicio = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("br.com.rennonix.bateria");
        // setup() runs create, start and resume, so the click listeners from onCreate exist before
        // the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, inicio).setup().get();
        main.findViewById(botao).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Tela1Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Tela1Activity.class, intent).setup().get();
    }

    static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    @Test
    public void cadaBotaoAbreSeuModo() {
        confere(R.id.bt01, "1", R.string.bt01, R.string.txcarga);
        confere(R.id.bt02, "2", R.string.bt02, R.string.txconsumo);
    }

    /**
     * Each mode must take its title and its second-field label from its own string resources.
     */
    private void confere(int botao, String tp, int titulo, int rotulo) {
        Tela1Activity tela = abre(botao);
        assertEquals(tp, tela.getIntent().getStringExtra("edTx"));
        assertEquals(tela.getString(titulo), texto(tela, R.id.txTitulo));
        assertEquals(tela.getString(rotulo), texto(tela, R.id.txConsumo));
    }
}
