package com.torrevex.corpohumano;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen: one button per screen, whose tag names the activity it opens, and one button
 * that turns the music on (2) and off in the "corpomuted" settings that every screen reads.
 */
public class splash extends AppCompatActivity {

    SharedPreferences mutedPrefs;
    Button musicButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        mutedPrefs = getSharedPreferences("corpomuted", MODE_PRIVATE);
        musicButton = (Button) findViewById(R.id.musica);
        mostrarMusica();
    }

    public void abrir(View view) {
        // The tag is joined to the package name, so it must be the simple name of an activity
        // class in that package.
        startActivity(new Intent().setClassName(this, getPackageName() + "." + view.getTag()));
    }

    public void musica(View view) {
        // Any stored value but 2, including 0 on a first run, counts as off, so a press from there
        // turns the music on; a press while on writes 0.
        int audio = mutedPrefs.getInt("audio", 0) == 2 ? 0 : 2;
        mutedPrefs.edit().putInt("audio", audio).apply();
        mostrarMusica();
    }

    private void mostrarMusica() {
        // Off is any value other than 2, the same rule the toggle and every screen use.
        musicButton.setText(mutedPrefs.getInt("audio", 0) == 2 ? R.string.musica_ligada : R.string.musica_desligada);
    }
}
