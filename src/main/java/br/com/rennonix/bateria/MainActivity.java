/*
 * Start screen whose two buttons both open Tela1Activity and differ only in the "edTx" extra: bt01
 * sends "1" and bt02 sends "2". The tests show that this extra selects the screen's mode, with its
 * own title and second-field label.
 */
package br.com.rennonix.bateria;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    Button bt01,bt02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bt01 = (Button) findViewById(R.id.bt01);
        bt02 = (Button) findViewById(R.id.bt02);

        bt01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abreTela("1");
            }
        });

        bt02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abreTela("2");
            }
        });
    }

    /**
     * The key "edTx" and its String type must match what Tela1Activity reads, because the tests
     * read the value back with getStringExtra.
     */
    protected void abreTela(String tp){
        Intent intent = new Intent(MainActivity.this, Tela1Activity.class);
        intent.putExtra("edTx", tp);
        startActivity(intent);
    }

}
