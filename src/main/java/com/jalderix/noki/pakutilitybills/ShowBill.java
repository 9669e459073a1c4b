/*
 * Fetches a bill by the typed reference and shows its plain text. Each button press runs a new
 * FetchBillTask. In the background it POSTs the reference as a form field and takes the cookies
 * from the reply. It then fetches a document over a second connection that carries those cookies,
 * and joins the text of every element matching class "table my-5". The dialog opened in
 * onPreExecute stays up until onPostExecute puts the text in resultView.
 */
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
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;

import scraper.Scraper;

import select.MatchCollector;

public class ShowBill extends AppCompatActivity {

    /**
     * Prefills the input; each fetch overwrites it with the input's current text.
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
                // A new task per click, since an AsyncTask instance can be executed only once.
                new FetchBillTask().execute();
            }
        });
    }

    public final class FetchBillTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        /**
         * Holds the result between threads: the joined text, or an error message, is written in
         * the background and shown in onPostExecute.
         */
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
                // Validate throws when a check fails rather than returning, and that exception is
                // not an IOException, so the catch below would not turn it into an error message.
                Validate.notEmpty("reference", "Data key must not be empty");
                field.key = "reference";
                Validate.notNull(reference, "Data value must not be null");
                field.value = reference;
                request.data.add(field);
                request.lenient = true;
                Validate.notNull(Connection.Method.POST, "Method must not be null");
                request.method = Connection.Method.POST;
                // Only the reply's cookies are used; its body is not read here.
                WebConnection.Reply response = WebConnection.Transport.execute(request, null);
                Map<String, String> cookies = response.cookies;

                connection = Scraper.newConnection();
                Validate.notNull(cookies, "Cookie map must not be null");
                // Each cookie from the POST reply is set on the new request so the document fetch
                // sends them back.
                for (Map.Entry<String, String> entry : cookies.entrySet()) {
                    connection.request.cookie(entry.getKey(), entry.getValue());
                }
                Document document = connection.fetchDocument();
                Validate.notEmpty("table my-5");
                Evaluator.Class matcher = new Evaluator.Class("table my-5");
                Elements tables = new Elements();
                // Every element matching the class is collected into tables before any text is
                // read.
                NodeTraversor.traverse(new MatchCollector(document, tables, matcher), document);
                // borrowBuilder takes a pooled StringBuilder, and releaseBuilder returns its
                // string and gives the builder back, so builder must not be used after release.
                StringBuilder builder = StringUtil.borrowBuilder();
                for (Element e : tables) {
                    // A space separates tables but doesn't lead: texts "A" and "B" give "A B", and
                    // no match leaves plainText empty.
                    if (builder.length() != 0) {
                        builder.append(" ");
                    }
                    builder.append(e.text());
                }
                plainText = StringUtil.releaseBuilder(builder);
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
