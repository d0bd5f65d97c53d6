/*
 * Shows the contact address from the layout underlined and, when it is tapped, opens an email
 * composer with that address as the only recipient. onCreateView stores the address text in
 * getEmail, and sendEmail reads it later, so a tap only works after the view has been built.
 * sendEmail first tries a plain-text send, aimed at a mail app when one matches. If that cannot
 * start, it falls back to a chooser, and if that also fails it shows a toast.
 */
package com.solvavel.marathi_english_grammar.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solvavel.marathi_english_grammar.R;

import java.util.List;

public class ContactUsFragment extends Fragment {
    TextView txt_email;
    String getEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.contactus_fragment, container, false);

        txt_email = (TextView) view.findViewById(R.id.txt_email);
        // The recipient is whatever text the layout puts in this view, so changing the address
        // means changing the layout, not this class.
        getEmail = txt_email.getText().toString();
        SpannableString content = new SpannableString(getEmail);
        // The span covers index 0 up to the full length, so the whole address is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txt_email.setText(content);

        txt_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        return view;
    }

    protected void sendEmail() {
        String[] TO = {getEmail};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);


        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        try {
            // Prefer the Gmail app when it is installed
            List<ResolveInfo> extra_list = getActivity().getPackageManager().queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            // Each match overwrites the one before, so the last matching activity in the list
            // wins. If nothing matches, best stays null and the intent remains implicit.
            for (final ResolveInfo info : extra_list)
                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            // When no activity can take the intent, for example when the query returned an empty
            // list, this throws ActivityNotFoundException and the chooser fallback below runs.
            getActivity().startActivity(emailIntent);

        } catch (ActivityNotFoundException ex) {
            String[] TO1 = {getEmail};
            Intent emailIntent1 = new Intent(Intent.ACTION_SEND,
                    Uri.parse("mailto:"));
            emailIntent1.setType("message/rfc822");
            emailIntent1.putExtra(Intent.EXTRA_EMAIL, TO1);
            try {
                startActivity(Intent.createChooser(emailIntent1,
                        "Choose an email client from..."));

            } catch (ActivityNotFoundException ex2) {
                // Reached only when starting the chooser also fails.
                Toast.makeText(getActivity(),
                        "No email client installed.", Toast.LENGTH_LONG)
                        .show();
            }
        }

    }
}
