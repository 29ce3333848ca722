package br.com.rennonix.bateria;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Conversoes {

    /**
     * Minutes above 60 are shown as whole hours and the minutes left, and 60 or fewer as minutes
     * only. The pattern has no decimals, so the minutes are rounded. For example, 0.5 gives "30m ".
     */
    public String converteParaHorasMinutos(Double horas)
    {
        String resultado;
        Double minutos;
        minutos = horas*60;
        if(minutos>60){
            Double h = Math.floor(minutos / 60);
            Double m = minutos % 60;

            return  formataValor(h,"###,###,##0") + "h " +
                    formataValor(m,"###,###,##0") + "m ";
        }
        resultado = formataValor(minutos,"###,###,##0") + "m ";
        return resultado;
    }

    /**
     * Keeps only the digits and divides by 100, so "12,34" gives "12.34". Input with no digits
     * throws NumberFormatException.
     */
    public String limpaTW(String tw) {
        return String.valueOf(Double.valueOf(tw.replaceAll("[^0-9]","")) / 100);
    }

    private String formataValor2(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("########0.00");
        return decimalFormat.format(valor);
    }

    public String formataValor(Double valor, String padrao) {
        // The separators follow the device's default locale.
        Locale locale = Locale.getDefault();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        return new DecimalFormat(padrao, symbols).format(valor);
    }

}
