/*
 * Robolectric tests of the calculation screen. Every test reaches the screen through
 * MainActivityTest.abre, so each one starts in the mode a real button chooses. calcula fills edA
 * and edB and presses btCalcular. The tests then check the labels, toast, dialog and started
 * intents the screen produced.
 */
package br.com.rennonix.bateria;

import static br.com.rennonix.bateria.MainActivityTest.abre;
import static br.com.rennonix.bateria.MainActivityTest.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tela1ActivityTest {

    private static Tela1Activity calcula(int botao, String a, String b) {
        Tela1Activity tela = abre(botao);
        ((EditText) tela.findViewById(R.id.edA)).setText(a);
        ((EditText) tela.findViewById(R.id.edB)).setText(b);
        tela.findViewById(R.id.btCalcular).performClick();
        return tela;
    }

    @Test
    public void calculaTempoDeCargaEAutonomia() {
        Tela1Activity tela = calcula(R.id.bt01, "60", "20");
        // The same inputs give a different result in each mode, so these strings pin both
        // calculations. The result is prefixed by the mode's button label, and "0m " is kept when
        // minutes are zero.
        assertEquals(tela.getString(R.string.bt01) + ": 4h 3m ", texto(tela, R.id.txResult1));
        tela = calcula(R.id.bt02, "60", "20");
        assertEquals(tela.getString(R.string.bt02) + ": 3h 0m ", texto(tela, R.id.txResult1));
    }

    @Test
    public void campoVazioMostraAvisoENaoCalcula() {
        Tela1Activity tela = calcula(R.id.bt01, "60", "");
        assertEquals(tela.getString(R.string.msg4), ShadowToast.getTextOfLatestToast());
        // When B is empty, the result must stay blank, so no partial calculation is shown.
        assertEquals("", texto(tela, R.id.txResult1));
    }

    @Test
    public void trocaDeUnidadeMudaRotulosELimpaResultado() {
        Tela1Activity tela = calcula(R.id.bt01, "60", "20");
        // Selecting rb2 switches the A and B labels to the txam/txbm strings and clears the
        // result, which was computed in the other unit.
        tela.findViewById(R.id.rb2).performClick();
        assertEquals(tela.getString(R.string.txam), texto(tela, R.id.txA));
        assertEquals(tela.getString(R.string.txbm), texto(tela, R.id.txB));
        assertEquals("", texto(tela, R.id.txResult1));
    }

    @Test
    public void limparEsvaziaCamposEResultado() {
        Tela1Activity tela = calcula(R.id.bt01, "60", "20");
        tela.findViewById(R.id.btLimpar).performClick();
        // The three texts are joined so that one assertion checks they are all empty.
        assertEquals("", texto(tela, R.id.edA) + texto(tela, R.id.edB) + texto(tela, R.id.txResult1));
    }

    @Test
    public void sairFechaATela() {
        Tela1Activity tela = abre(R.id.bt01);
        tela.findViewById(R.id.btSair).performClick();
        // isFinishing turns true as soon as finish() is called, even though the activity is not
        // destroyed here.
        assertTrue(tela.isFinishing());
    }

    @Test
    public void compartilharEnviaOsValoresEOResultado() {
        Tela1Activity tela = calcula(R.id.bt02, "60", "20");
        tela.findViewById(R.id.btShared).performClick();
        // The screen wraps its send intent in a chooser, and the actual ACTION_SEND intent is
        // carried in EXTRA_INTENT.
        Intent chooser = shadowOf(tela).getNextStartedActivity();
        assertEquals(tela.getString(R.string.shared), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        assertEquals(tela.getString(R.string.txshared1), envio.getStringExtra(Intent.EXTRA_SUBJECT));
        String corpo = envio.getStringExtra(Intent.EXTRA_TEXT);
        // Only a prefix is checked: the capacity, consumption and result lines in that order, each
        // value followed by its unit string. Anything after the result line is not pinned.
        assertTrue(corpo, corpo.startsWith(tela.getString(R.string.txcapacidade) + ": 60 "
                + tela.getString(R.string.txa) + "\n" + tela.getString(R.string.txconsumo) + ": 20 "
                + tela.getString(R.string.txb) + "\n" + tela.getString(R.string.bt02) + ": 3h 0m \n"));
    }

    @Test
    public void ajudaMostraDialogoQueFecha() {
        Tela1Activity tela = abre(R.id.bt01);
        tela.findViewById(R.id.btHelp).performClick();
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tela.getString(R.string.alert1), shadowOf(dialogo).getTitle().toString());
        assertEquals(tela.getString(R.string.alert3), shadowOf(dialogo).getMessage().toString());
        Button fechar = dialogo.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(tela.getString(R.string.alert2), fechar.getText().toString());
        fechar.performClick();
        // Running the pending main-looper tasks lets the dismissal posted by the click complete
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogo.isShowing());
    }
}
