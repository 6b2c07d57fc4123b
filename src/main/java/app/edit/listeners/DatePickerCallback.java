/*
 * Takes the date picked in a platform date dialog and writes it as text into the date field of the
 * edit screen that opened the dialog. The integer selector, fixed when the object is built,
 * chooses one of thirty switch branches: cases 0 to 28 and a default. Each branch casts the stored
 * click listener to one concrete listener type and reaches through it to a TextInputEditText. All
 * branches build the text the same way: a fresh two-digit DecimalFormat, a new StringBuilder
 * filled by UiHelper with the day and month pieces and separators, and a last UiHelper call that
 * takes the year and the field. The selector and the listener must be passed as a matching pair,
 * because the listener's type is not checked before the cast.
 */
package app.edit.listeners;

import android.app.DatePickerDialog;
import android.icu.text.DecimalFormat;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;
import app.util.UiHelper;

/**
 * Has no mutable state of its own, because both fields are final and set once. One instance can
 * therefore serve every dialog opened for the same listener, and it always runs the same switch
 * branch.
 */
public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    /**
     * Chooses the branch in onDateSet. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls into the default branch, which expects an
     * Edit9ClickListener.
     */
    public final int selector;
    /**
     * Read only after a cast to the type its selector requires, and the target text field is
     * reached through that type. A listener of any other type makes the cast throw
     * ClassCastException when the user confirms a date, not when this object is built.
     */
    public final View.OnClickListener listener;

    /**
     * The parameters come listener first and selector second, the reverse of the field order.
     * Nothing here checks for null or range, so a wrong pairing shows up only later, inside
     * onDateSet.
     */
    public DatePickerCallback(View.OnClickListener listener_, int selector_) {
        this.selector = selector_;
        this.listener = listener_;
    }

    /**
     * The dialog calls this once the user confirms. setMonth arrives zero-based as the platform
     * delivers it (January is 0), while setYear and setDay are calendar values. Nothing is
     * returned, and the whole effect is the text written into one input field.
     */
    @Override
    public final void onDateSet(DatePicker view, int setYear, int setMonth, int setDay) {
        // Each selector value belongs to one edit screen; the picked date is written into its date field.
        switch (this.selector) {
            // Selector 0 goes with Edit1ClickListener, and the date lands in the dateInput of its
            // editActivity. Every later case repeats this exact sequence and differs only in the
            // cast type and the path to the field.
            case 0: {
                // A new DecimalFormat is made on each callback rather than kept in a field, so no
                // formatter is shared between calls. The pattern "00" keeps at least two integer
                // digits: day 7 becomes "07", day 12 stays "12", and a four-digit year keeps all
                // four digits.
                final DecimalFormat formatter = new DecimalFormat("00");


                // This cast is checked only at run time, and it succeeds only if the constructor
                // received an Edit1ClickListener together with selector 0.
                final Edit1ClickListener listen = (Edit1ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                // The field reference is read when the date is set, not when the callback was
                // built, so it reflects whatever the listener's editActivity holds at that moment.
                final TextInputEditText component = listen.editActivity.dateInput;
                // A fresh builder on each call, so text from an earlier pick never carries over.
                // Both UiHelper calls below append into this same builder in turn.
                final StringBuilder target = new StringBuilder();

                // Java evaluates the inner appendFormatted call first, so its pieces, built from
                // setDay, the "-" separator and setMonth passed with the value 1, enter target
                // before the outer call adds its own "-". The inner call's return value becomes
                // the outer call's second argument, while target is also passed directly.
                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                // This runs last, so the year is handled after the day and month pieces are
                // already in target. It is the only call that receives the field itself, so this
                // step changes what the user sees.
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                // Without this break, control would fall into case 1 and run its FormClickListener
                // cast on the same listener object.
                break;
            }
            // Selector 1 goes with FormClickListener. The field is reached through its activity
            // member rather than editActivity, which, with the cast, is the only difference from
            // case 0.
            case 1: {
                final DecimalFormat formatter = new DecimalFormat("00");

                // Selector 1 and FormClickListener have to be paired at construction; a mismatch
                // throws here.
                final FormClickListener listen = (FormClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.dateInput;
                final StringBuilder target = new StringBuilder();

                // The day and month go in before the year, the same order as in every other
                // branch, so all screens get the same layout of pieces.
                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 2 pairs with Edit11ClickListener, so the selector cannot be worked out from
            // the number in a listener's class name. The field is screen.dateField.
            case 2: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit11ClickListener listen = (Edit11ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.screen.dateField;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 3 uses Edit12ClickListener and writes to editScreen.dateField.
            case 3: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit12ClickListener listen = (Edit12ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.editScreen.dateField;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 4 casts to Edit13ClickListener and fills edit.periodInput. Case 5 reads a
            // field of the same name, but through a different listener type, so the two selectors
            // are not interchangeable.
            case 4: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit13ClickListener listen = (Edit13ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periodInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 5 is Edit14ClickListener and edit.periodInput.
            case 5: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit14ClickListener listen = (Edit14ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periodInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 6 expects an Edit15ClickHandler, a handler type rather than a listener
            // type, and writes to edit.period.
            case 6: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit15ClickHandler listen = (Edit15ClickHandler) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.period;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 7 expects an Edit16ClickHandler and fills edit.dateInput.
            case 7: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit16ClickHandler listen = (Edit16ClickHandler) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.dateInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 8 casts to ClickHandler and fills edit.periode. Any change to the
            // formatting steps has to be repeated by hand here and in every other branch, since
            // none of them share code beyond UiHelper.
            case 8: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final ClickHandler listen = (ClickHandler) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periode;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 9 pairs with Edit18ClickListener and writes to activity.period.
            case 9: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit18ClickListener listen = (Edit18ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.period;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 10 pairs with Edit19ClickListener and writes to activity.periode.
            case 10: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit19ClickListener listen = (Edit19ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.periode;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 11 uses EditFormClickListener, whose target is reached through its form
            // member, periode.
            case 11: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final EditFormClickListener listen = (EditFormClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.form.periode;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 12 casts to Edit20ClickListener and fills activity.period, the same path as
            // case 9 but on a different listener type.
            case 12: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit20ClickListener listen = (Edit20ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.period;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 13 uses Edit21ClickListener and writes to edit.periodDate.
            case 13: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit21ClickListener listen = (Edit21ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periodDate;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 14 uses Edit22ClickListener and writes to edit.periodField.
            case 14: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit22ClickListener listen = (Edit22ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periodField;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Cases 15 to 23 cast to the DalviLixEdit listener types and all reach their field
            // through an edit member. Selector 15 uses DalviLixEdit23Listener and edit.dateInput.
            case 15: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit23Listener listen = (DalviLixEdit23Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.dateInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 16 uses DalviLixEdit24Listener and also targets edit.dateInput.
            case 16: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit24Listener listen = (DalviLixEdit24Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.dateInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 17 uses DalviLixEdit25Listener and writes to edit.periode.
            case 17: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit25Listener listen = (DalviLixEdit25Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periode;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 18 uses DalviLixEdit26Listener and writes to edit.period.
            case 18: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit26Listener listen = (DalviLixEdit26Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.period;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 19 uses DalviLixEdit27Listener and writes to edit.periode.
            case 19: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit27Listener listen = (DalviLixEdit27Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periode;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 20 uses DalviLixEdit28Listener and writes to edit.dateField.
            case 20: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit28Listener listen = (DalviLixEdit28Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.dateField;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 21 uses DalviLixEdit29Listener and writes to edit.periode.
            case 21: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit29Listener listen = (DalviLixEdit29Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periode;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 22 pairs with DalviLixEdit3Listener, out of the numeric run of the cases
            // around it, and fills edit.periodField.
            case 22: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit3Listener listen = (DalviLixEdit3Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periodField;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 23 uses DalviLixEdit30Listener and writes to edit.date.
            case 23: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final DalviLixEdit30Listener listen = (DalviLixEdit30Listener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.date;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 24 uses Edit4ClickListener and activity.dateInput. Cases 25 and 26 follow
            // the same field path with other listener types.
            case 24: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit4ClickListener listen = (Edit4ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.dateInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 25 uses EditActivityClickListener and activity.dateInput.
            case 25: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final EditActivityClickListener listen = (EditActivityClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.dateInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 26 uses Edit6ClickListener and activity.dateInput.
            case 26: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit6ClickListener listen = (Edit6ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.dateInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 27 uses Edit7ClickListener and writes to edit.periodeView.
            case 27: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit7ClickListener listen = (Edit7ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.edit.periodeView;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Selector 28 is the highest explicit case. It uses Edit8ClickListener and writes to
            // activity.dateText.
            case 28: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit8ClickListener listen = (Edit8ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                final TextInputEditText component = listen.activity.dateText;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                UiHelper.setTextFromFormat(formatter, setYear, target, component);

                break;
            }
            // Reached for any selector outside 0 to 28, so an unexpected value does not skip the
            // update. Instead it casts to Edit9ClickListener, and that cast throws unless the
            // listener really is one.
            default: {
                final DecimalFormat formatter = new DecimalFormat("00");

                final Edit9ClickListener listen = (Edit9ClickListener) this.listener;

                formatter.format(setYear);
                formatter.format(setMonth + 1);
                formatter.format(setDay);

                // This is the same editActivity.dateInput path as case 0, but read through
                // Edit9ClickListener.
                final TextInputEditText component = listen.editActivity.dateInput;
                final StringBuilder target = new StringBuilder();

                UiHelper.appendFormattedOnly(
                        formatter, UiHelper.appendFormatted(
                                formatter, setDay , target, "-", setMonth, 1
                        ), target, "-"
                );
                // No break follows because this is the last branch of the switch, so the method
                // simply returns after the field is set.
                UiHelper.setTextFromFormat(formatter, setYear, target, component);
            }
        }
    }
}
