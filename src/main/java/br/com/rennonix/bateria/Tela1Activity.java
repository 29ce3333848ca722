/*
 * Screen that turns two typed numbers into a run time. onCreate binds the views and loads the
 * banner, init reads the "edTx" extra from the launching intent to pick the title, image and load
 * label, and the buttons then drive valida, calcular, limpar and sharing. calcular reads the same
 * extra again to choose its formula, divides the first field by the second and hands the hours to
 * Conversoes for an "Xh Ym" text. The radio group only swaps unit labels and clears the result;
 * both choices feed the same formula. The share text is rebuilt from whatever the labels and
 * fields show when the button is pressed.
 */
package br.com.rennonix.bateria;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Tela1Activity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    EditText edA,edB;
    TextView txResult1,txA,txB,txTitulo,txConsumo,txCapacidade;
    Button btCalcular,btLimpar;
    ImageButton btSair,btShared,btHelp;
    RadioGroup rgCorrente;
    RadioButton rb1,rb2;
    ImageView img1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tela1);

        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Every handler and helper below reads these views, so they must all be bound before init
        // runs.
        edA = (EditText) findViewById(R.id.edA);
        edB = (EditText) findViewById(R.id.edB);
        txResult1 = (TextView) findViewById(R.id.txResult1);
        txA = (TextView) findViewById(R.id.txA);
        txB = (TextView) findViewById(R.id.txB);
        btCalcular = (Button) findViewById(R.id.btCalcular);
        btLimpar = (Button) findViewById(R.id.btLimpar);
        btSair = (ImageButton) findViewById(R.id.btSair);
        btShared = (ImageButton) findViewById(R.id.btShared);
        rgCorrente = (RadioGroup) findViewById(R.id.rgCorrente);
        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        img1 = (ImageView) findViewById(R.id.img1);
        txTitulo = (TextView) findViewById(R.id.txTitulo);
        btHelp = (ImageButton) findViewById(R.id.btHelp);
        txConsumo = (TextView) findViewById(R.id.txConsumo);
        txCapacidade = (TextView) findViewById(R.id.txCapacidade);

        // init has to follow the findViewById calls because it writes to those views, and it runs
        // before the radio listener is attached, so its rb1.setChecked(true) triggers no listener
        // and txA and txB keep their layout text until the user changes the choice.
        init();

        btCalcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // calcular parses without catching, so it runs only after valida has confirmed that
            // both fields parse and the second is nonzero.
            if(valida()) {
                calcular();
            }
            }
        });

        btLimpar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               limpar();
            }
        });

        btSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are emptied before the screen closes.
                limpar();
                finish();
            }
        });

        btShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shared = new Intent(Intent.ACTION_SEND);
                shared.setType("text/plain");
                shared.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shared.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.txshared1));
                // The text is built at click time, so it reflects the current fields, labels and
                // result.
                shared.putExtra(Intent.EXTRA_TEXT, montaShared());
                startActivity(Intent.createChooser(shared,getString(R.string.shared)));
            }
        });

        rgCorrente.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The old result was computed under the previous labels, so any change of choice
                // clears it.
                txResult1.setText("");
                if(rb1.isChecked()){
                    txA.setText(getString(R.string.txa));
                    txB.setText(getString(R.string.txb));
                }
                if(rb2.isChecked()){
                    txA.setText(getString(R.string.txam));
                    txB.setText(getString(R.string.txbm));
                }
            }
        });

        btHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView img = new ImageView(getApplicationContext());
                img.setImageResource(R.drawable.fig00);

                String msg = getString(R.string.alert3);

                // The positive button's handler is empty; pressing it just closes the dialog,
                // since AlertDialog dismisses itself after a button click.
                AlertDialog.Builder dlgHelp = new AlertDialog.Builder(v.getContext(),android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                dlgHelp.setPositiveButton(getString(R.string.alert2), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                dlgHelp.setTitle(getString(R.string.alert1)).setView(img).setMessage(msg).show();
            }
        });

    }

    public void init() {
        Bundle bundle = getIntent().getExtras();
        // init and calcular both branch on this value. Anything other than "1" or "2" leaves the
        // title, image and load label as the layout set them.
        String tp = bundle.getString("edTx");
        if(tp.equals("1")){
            txTitulo.setText(getResources().getString(R.string.bt01));
            img1.setImageResource(R.drawable.fig1);
            txConsumo.setText(getString(R.string.txcarga));
        }
        if(tp.equals("2")){
            txTitulo.setText(getResources().getString(R.string.bt02));
            img1.setImageResource(R.drawable.fig2);
            txConsumo.setText(getString(R.string.txconsumo));
        }
        // The first choice is checked on each start, so the screen opens with rb1 selected even if
        // the layout checks nothing.
        rb1.setChecked(true);
        edA.requestFocus();
    }

    protected void limpar(){
            edA.setText("");
            edB.setText("");
            txResult1.setText("");
            edA.requestFocus();
    }

    /**
     * Only checks that both fields parse. Empty text fails, and so does a comma decimal, because
     * parseDouble ignores the locale. A zero current fails too. Negative numbers pass.
     */
    public boolean valida() {
        try {
            Double A = Double.parseDouble(edA.getText().toString());
            Double B = Double.parseDouble(edB.getText().toString());
            if (B == 0) throw new NumberFormatException();
            return true;
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.msg4),Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public void calcular(){
        Conversoes conversoes = new Conversoes();
        Double A = 0.0,B=0.0;
        Double horas = 0.0;
        String f = "";
        String r = "";
        // These parses assume valida has already passed for the same field text.
        A = Double.parseDouble(edA.getText().toString());
        B = Double.parseDouble(edB.getText().toString());
        Bundle bundle = getIntent().getExtras();
        String tp = bundle.getString("edTx");

        // Worked example for "1": A=2000 and B=1000 give 2000/1000*1.35 = 2.7 hours, which
        // Conversoes turns into 162 minutes and then "2h 42m ".
        if(tp.equals("1")) {
            horas = ((A/B)*1.35);
            f = getString(R.string.bt01);
        }
        // For "2" the ratio is used as is: A=500 and B=1000 give 0.5 hours, shown as "30m ".
        if(tp.equals("2")) {
            horas = A/B;
            f = getString(R.string.bt02);
        }
        // If the value matched neither branch, horas stays 0.0 and f stays empty, so the result
        // reads ": 0m ".
        r = conversoes.converteParaHorasMinutos(horas);
        txResult1.setText(f + ": " + r);
    }

    public String montaShared(){
        // Each of the first two lines pairs a label with its field text and the unit label beside
        // it. The result line is empty if nothing was calculated since the last clear or change of
        // choice.
        String a = txCapacidade.getText().toString() + ": " + edA.getText().toString() + " " + txA.getText().toString() + "\n" +
                   txConsumo.getText().toString() + ": " + edB.getText().toString() + " " + txB.getText().toString() + "\n" +
                   txResult1.getText().toString() + "\n" + "\n" +
                   "----------------------------------" + "\n" +
                    getString(R.string.txshared2) + "\n" +
                   "----------------------------------" + "\n" +
                    getString(R.string.txshared3) + "\n" +
                   "----------------------------------" + "\n";
        return a;
    }

}
