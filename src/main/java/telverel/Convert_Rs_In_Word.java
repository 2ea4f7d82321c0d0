/*
 * Spells out an amount in Indian-style words from a string of digits. It walks the digits from
 * left to right and picks words by each digit's place counted from the right: crore, lakh,
 * thousand, hundreds, then tens and units. Where a two-digit pair has a value from 1 to 19, it is
 * read as one word and both digits are used up. For example "125000" gives "ONE LAC TWENTY FIVE
 * THOUSAND ONLY".
 */
package telverel;

/**
 * Converts a string of digits into the amount in words.
 */
public class Convert_Rs_In_Word {

    /**
     * Expects only decimal digits. Any other character, such as a decimal point or a sign, reaches
     * Integer.parseInt and throws NumberFormatException. Places above 7 match no branch, so only
     * up to eight digits produce words.
     */
    public static String rupeeinword(String temp) {
        // All-zero strings such as "000" return here, because the digit walk never emits ZERO for
        // places above 0.
        if (Double.valueOf(temp) == 0) {
            return "ZERO ONLY";
        }
        int digNo = 0;
        int num = 0;
        String amountInString = "";
        String[] tensWords = {"ZERO", "TEN", "TWENTY", "THIRTY", "FORTY", "FIFTY", "SIXTY", "SEVENTY", "EIGHTY", "NINTY"};
        String[] scaleWords = {"HUNDRED", "THOUSAND", "LAC", "CAROR"};
        String[] smallWords = {"ZERO", "ONE", "TWO", "THREE", "FOUR",
            "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "TEN", "ELEVEN", "TWELVE", "THIRTEEN", "FOURTEEN", "FIFTEEN", "SIXTEEN", "SEVENTEEN", "EIGHTEEN", "NINETEEN"};
        // len - digNo is the current digit's place counted from the right, where 0 is the units
        // digit.
        int len = temp.length() - 1;
        for (digNo = 0; digNo <= len; digNo++) {
            num = Integer.parseInt(temp.charAt(digNo) + "");

            if ((len - digNo) == 7) {
                // Assigns rather than appends, which relies on the crore digit being the first one
                // read.
                amountInString = smallWords[num] + " " + scaleWords[3] + " ";
            }
            if ((len - digNo) == 6) {
                System.out.println("digNo=6=" + num);
                // Reads the next digit as well, so the lakh pair is judged as a whole. "15" gives
                // FIFTEEN LAC, while "25" gives TWENTY and then FIVE LAC.
                int temp_n = (num * 10) + (Integer.parseInt(temp.charAt(digNo + 1) + ""));
                if (temp_n > 0 && temp_n <= 19) {
                    amountInString = amountInString + smallWords[temp_n] + " " + scaleWords[2] + " ";
                    // the units digit of the lakh group is already consumed
                    digNo++;
                } else {
                    if (num > 0) {

                        amountInString += tensWords[num] + " ";
                    }

                    // Steps past the units digit so the loop's own increment lands on the
                    // thousands place. The else-if below keeps place 5 from being handled again in
                    // this pass.
                    digNo++;
                    num = Integer.parseInt(temp.charAt(digNo) + "");
                    if (num > 0) {
                        amountInString = amountInString + smallWords[num] + " " + scaleWords[2] + " ";
                    } else if (temp_n > 0) {
                        // For a pair like "20" the units digit is zero, so LAC is added here on
                        // its own after TWENTY; "00" adds nothing.
                        amountInString = (amountInString + scaleWords[2] + " ");
                    }
                }
            } else if ((len - digNo) == 5) {
                // Reached only for a six-digit amount, where the lakh is a single leading digit.
                System.out.println("5:" + amountInString + "," + smallWords[num] + "," + scaleWords[2]);
                if (num > 0) {
                    amountInString = amountInString + smallWords[num] + " " + scaleWords[2] + " ";

                }
            }
            if ((len - digNo) == 4) {
                System.out.print("digNo=4=" + num);
                // Works the same way as the lakh pair. "12500" reads "12" here as TWELVE THOUSAND,
                // skips the 2, and then adds FIVE HUNDRED.
                int temp_n = (num * 10) + (Integer.parseInt(temp.charAt(digNo + 1) + ""));
                System.out.print(",  digNo=4=>" + temp_n);
                if (temp_n > 0 && temp_n <= 19) {
                    amountInString += smallWords[temp_n] + " " + scaleWords[1] + " ";
                    digNo++;
                } else {
                    System.out.print(",  else=>" + temp_n);
                    if (num > 0) {

                        amountInString += tensWords[num] + " ";
                    }

                    digNo++;
                    num = Integer.parseInt(temp.charAt(digNo) + "");

                    if (num > 0) {
                        amountInString = amountInString + smallWords[num] + " " + scaleWords[1] + " ";
                    } else if (temp_n > 0) {
                        amountInString += scaleWords[1] + " ";
                    }
                }
System.out.println();                    
            } else if ((len - digNo) == 3) {

                if (num > 0) {
                    amountInString += smallWords[num] + " " + scaleWords[1] + " ";
                }


            }
            if ((len - digNo) == 2) {
                if (num > 0) {
                    amountInString = amountInString + smallWords[num] + " " + scaleWords[0] + " ";
                }
            }
            if ((len - digNo) == 1) {

                // For any amount of two or more digits, the last pair is always used up here. So
                // the place-0 branch below runs only for single-digit input; "1015" ends with
                // FIFTEEN.
                int temp_n = (num * 10) + (Integer.parseInt(temp.charAt(digNo + 1) + ""));
                if (temp_n > 0 && temp_n <= 19) {
                    amountInString += smallWords[temp_n] + " ";
                    digNo++;

                } else {

                    if (num > 0) {

                        amountInString += tensWords[num] + " ";
                    }
                    digNo++;

                    num = Integer.parseInt(temp.charAt(digNo) + "");


                    if (num > 0) {
                        amountInString += smallWords[num] + " ";
                    }
                }
            } else if ((len - digNo) == 0) {
                System.out.println("digNo=0=>" + num);
                amountInString += smallWords[num] + " ";
            }
        }

        // Every word was appended with a trailing space, so ONLY follows with a single space.
        amountInString += "ONLY";
        return amountInString;
    }
}
