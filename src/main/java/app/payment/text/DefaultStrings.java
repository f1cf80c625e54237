package app.payment.text;

/**
 * The English text, chosen by LocaleStrings.init() for every locale that is not Chinese. The base
 * field initializers run before this constructor body, so each assignment here overrides the base
 * default. Besides the fields ChineseStrings assigns, this also replaces the base defaults written
 * in Chinese, so no Chinese text shows in English. pageErrorText keeps its base value.
 */
public final class DefaultStrings extends LocaleStrings {




        public DefaultStrings() {
            this.copyright = "© 2020 Example Company. All rights reserved.";
            this.detailTitle = "Details";
            this.processingMessage = "Processing, please wait...";
            this.paymentMethod = "Payment method";
            this.commonCardPay = "Pay with a saved bank card";
            this.otherPayment = "Pay another way";
            this.otherCardPay = "Pay with another bank card";
            this.quickPay = "Quick pay";
            this.audioCardPay = "Audio card-swipe pay";
            this.supportedBanks = "Supported banks";
            this.supportedBankList = "Supported banks";
            this.directPay = "Pay directly";
            this.loginPay = "Log in and pay";
            this.login = "Log in";
            this.loginPayButton = "Log in and pay";
            this.confirmPay = "Confirm payment";
            this.otherPayMethod = "Use another payment method";
            this.nextText = "Next";
            this.learnAccountPay = "About account pay";
            this.openSuccess = "Activated";
            this.openSuccessMessage = "You have activated mobile payment, please continue to pay";
            this.openFailed = "Activation failed";
            this.retry = "Retry";
            this.skip = "Skip";
            this.confirmPayment = "Payment confirmation";
            this.freeObtain = "Get code";
            // Takes one argument, which is placed inside the parentheses.
            this.obtainAgain = "Resend(%s)";
            this.freeObtainNote = "Get code";
            this.agree = "Agree";
            this.confirmPaymentText = "Confirm payment";
            this.verify = "Verify";
            this.changeCard = "Change card";
            this.reductionCoupon = "Discount coupon";
            this.noIndustryPoints = "No industry points available";
            this.backToMerchant = "Back to merchant";
            this.formalOpen = "Activate";
            this.openResult = "Activation result";
            this.openSucceeded = "Activated";
            this.gotIt = "Got it";
            this.userAgreement = "User Agreement";
            this.done = "Done";
            this.delete = "Delete";
            this.idCard = "ID card";
            this.officerCard = "Military officer ID";
            this.passport = "Passport";
            this.homeReturnPermit = "Home return permit";
            this.taiwanPermit = "Taiwan travel permit";
            this.policeCard = "Police ID";
            this.soldierCard = "Soldier ID";
            this.otherDocument = "Other ID";
            this.miniIcCard = "Mini IC card";
            this.simCard = "SIM card";
            this.sdCard = "SD card";
            this.wholePhone = "Whole phone";
            this.cardWallet = "Card wallet";
            this.detectingDevice = "Detecting device type...";
            // Each of these six holds exactly one %s, the device name, like the base templates.
            this.insertAudioPrompt = "Please insert the %s into the audio jack";
            this.wrongDeviceMsg = "The inserted device is not %s";
            this.deviceOkSwipe = "%s detected, please swipe your card...";
            this.readCardFailed = "Failed to read the bank card, please swipe again...";
            this.hwEncryptFailed = "%s hardware encryption failed, please retry.";
            this.interactionError = "%s communication error, please close other related apps and retry";
            // The leading space of remainingPay is kept; totalPointsMsg takes the point total, then
            // the yuan value of one point.
            this.availablePoints = "Points usable this time: %s";
            this.remainingPay = " Still to pay: %s yuan";
            this.totalPointsMsg = "Your total points: %s(1 point=%s yuan)";
            this.unionCardNumber = "Card number";
            this.verifyCode = "Verification code";
            this.password = "Password";
            this.phoneNumber = "Phone number";
            this.userName = "User name";
            this.passwordField = "Password";
            this.cvn2 = "CVN2";
            this.realName = "Name";
            this.unionPoints = "Reward points";
            // Explicitly empty, the same as the base default.
            this.spareText1 = "";
            this.expiryDate = "Expiry date";
            this.idNumber = "ID number";
            this.idType = "ID type";
            this.countryCode = "Country code";
            this.selectCountryCode = "Please select a country code";
            this.selectIdType = "Please select an ID type";
            this.pleaseSelect = "Please select";
            this.changeBankCard = "Change bank card";
            this.edit = "Edit";
            this.editBankCard = "Edit bank card";
            this.doneText = "Done";
            // The trailing spaces are part of the value and appear wherever the text is shown.
            this.enableNfcTip = "Please turn on your phone's NFC     ";
            this.goToSettings = "Go to settings";
            this.nfcTouchTip = "Please hold the bank card to the phone's NFC area";
            this.tapCardPay = "Tap card to pay";
            // A generic label, naming no product.
            this.samsungPay = "Phone wallet pay";
            this.fetchingCardInfo = "Reading card info";
            this.back = "Back";
            this.otherWay = "Use another way";
            this.accountHint = "Phone/Email/User name";
            this.enterPassword = "Please enter the password";
            this.nextStep = "Next";
            this.loginUnionPay = "Log in to your account to pay";
            this.loginLabel = "Log in";
            this.otherPayLabel = "Pay another way";
            this.directPayNoLogin = "Pay directly(no login)";
            this.pleaseWait = "Please wait...";
            this.confirmDeleteCard = "Are you sure you want to delete the linked bank card?";
            this.confirm = "OK";
            this.cancel = "Cancel";
            this.tip = "Notice";
            this.newVersion = "New version";
            this.upgradeNow = "Upgrade now";
            this.cancelAction = "Cancel";
            this.exitPay = "Exit payment";
            this.bankCardNumber = "Bank card number";
            this.abandonTradeTip = "The transaction is not finished, abandon it?";
            this.networkFailed = "Network connection failed, possibly due to a wrong phone time, please check.";
            this.networkError = "Network error, please retry.";
            this.systemError = "System error, please retry.";
            // These two take one argument, the field name. For example, passing verifyCode to the
            // first gives "Verification code cannot be empty".
            this.fieldEmpty = "%s cannot be empty";
            this.enterCorrectField = "Please enter a valid %s";
            this.bankCardNo = "Bank card number";
            this.readAgreement = "Please read and agree to the \"User Agreement\"";
            this.softwareError = "Software error, please verify its source.";
            this.orderError = "Order error, please contact the merchant.";
            this.rootedWarning = "The phone has been rooted, please keep your personal information safe.";
            this.idleTimeout = "As you have been idle for a long time, please exit and retry.";
            this.storageCardMissing = "Storage card not found, please insert one and retry.";
            this.storageInsufficient = "Insufficient storage";
            this.signatureFailed = "Digital signature check failed, please verify the network's security.";
            this.payTimeout = "Payment timed out, please contact the merchant to confirm the result.";
            this.openTimeout = "Activation timed out, please retry.";
            this.systemTimeout = "System timed out, please retry.";
        }
}
