/*
 * Plain JVM tests of Conversoes. converteParaHorasMinutos takes hours as a fraction and ends each
 * part with a space. limpaTW turns "12,34" into "12.34" and throws NumberFormatException on input
 * without digits.
 */
package br.com.rennonix.bateria;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConversoesTest {

    private final Conversoes conversoes = new Conversoes();

    @Test
    public void sessentaMinutosOuMenosSoMinutosAcimaHorasEMinutos() {
        assertEquals("30m ", conversoes.converteParaHorasMinutos(0.5));
        // Exactly one hour stays in minutes: 1.0 gives "60m ", not "1h 0m ".
        assertEquals("60m ", conversoes.converteParaHorasMinutos(1.0));
        assertEquals("1h 45m ", conversoes.converteParaHorasMinutos(1.75));
    }

    @Test
    public void limpaTWGuardaOsDigitosEDividePorCem() {
        assertEquals("12.34", conversoes.limpaTW("12,34"));
    }

    @Test(expected = NumberFormatException.class)
    public void limpaTWSemDigitosFalha() {
        conversoes.limpaTW("abc");
    }
}
