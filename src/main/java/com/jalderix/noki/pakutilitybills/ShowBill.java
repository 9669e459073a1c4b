package com.jalderix.noki.pakutilitybills;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import http.WebConnection;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import nodes.HtmlDocument;
import nodes.HtmlElement;

import scraper.Scraper;

import select.ElementList;
import select.MatchCollector;
import select.Matchers;

import strings.BuilderPool;

import support.NodeWalker;
import support.NullGuard;

import validation.Checks;

/**
 * Requests a bill page with the reference from the input and shows the joined text of every
 * element matching the table class.
 */
public class ShowBill extends AppCompatActivity {

    /**
     * Default text for the input. It is 14 characters, the length SearchClickListener requires.
     */
    public String reference = "12345678901234";
    public TextView resultView;
    public Button fetchButton;
    public EditText referenceInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bill);
        resultView = findViewById(R.id.textView);
        fetchButton = findViewById(R.id.button);
        referenceInput=findViewById(R.id.et_Reference);
        referenceInput.setText(reference);
        fetchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is made per click, because an AsyncTask instance can execute only
                // once.
                FetchBillTask so = new FetchBillTask();
                so.execute();
            }
        });
    }

    public final class FetchBillTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        public String plainText = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ShowBill.this);
            progressDialog.setTitle("MEPCO Bill");
            progressDialog.setMessage("Loading....");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                reference = referenceInput.getText().toString();
                WebConnection connection = Scraper.newConnection();
                WebConnection.RequestData request = connection.request;
                WebConnection.FormField field = new WebConnection.FormField();
                Checks.notEmpty("reference", "Data key must not be empty");
                field.key = "reference";
                Checks.notNull(reference, "Data value must not be null");
                field.value = reference;
                request.data.add(field);
                request.lenient = true;
                NullGuard.requireValue(2, "Method must not be null");
                request.method = 2;
                WebConnection.Reply response = WebConnection.Transport.execute(request, null);
                LinkedHashMap cookies = response.cookies;

                connection = Scraper.newConnection();
                Checks.notNull(cookies, "Cookie map must not be null");
                for (Map.Entry entry : (Set<Map.Entry>) cookies.entrySet()) {
                    connection.request.cookie((String) entry.getKey(), (String) entry.getValue());
                }
                HtmlDocument document = connection.fetchDocument();
                Checks.requireNotEmpty("table my-5");
                Matchers.ClassMatcher matcher = new Matchers.ClassMatcher("table my-5");
                ElementList Table = new ElementList();
                // Every element matching the class is collected into Table before any text is
                // read.
                NodeWalker.walk(new MatchCollector(document, Table, matcher), document);
                StringBuilder builder = BuilderPool.borrow();
                for (HtmlElement e : Table) {
                    // The separator goes only between items, so there is no leading space. With no
                    // match the result is empty text.
                    if (builder.length() != 0) {
                        builder.append(" ");
                    }
                    builder.append(e.textContent());
                }
                plainText = BuilderPool.release(builder);
            } catch (IOException ioException) {
                ioException.printStackTrace();
                plainText = "Error - " + ioException.getMessage();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after the background work ends. After an IOException the text
            // is the error.
            progressDialog.dismiss();
            resultView.setText(plainText);
        }
    }


}
