package telverel;

/**
 * Payment voucher: money paid to a supplier from Cash or a bank account. An empty voucher number
 * opens a new voucher; a number ("3" or "3.0") opens that voucher to change it.
 * It is the receipt voucher's window for v_type 'Payment': two voucher_entry rows under one v_no,
 * the supplier row first (debit), then the Cash or bank row (credit).
 */
public class Payment_Paid extends Payment_Receiving {

    public Payment_Paid(String vno) {
        super(vno, "Payment");
    }
}
