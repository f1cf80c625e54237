/*
 * Supplies the Chinese text for the payment screens by subclassing LocaleStrings and overwriting
 * its public fields in the constructor. LocaleStrings.init builds one instance when the default
 * locale string starts with "zh" and stores it in LocaleStrings.instance, where the fields are
 * then read. Fields the constructor does not assign keep the initial values declared in
 * LocaleStrings, either empty strings or the Chinese defaults given there.
 */
package app.payment.text;

public final class ChineseStrings extends LocaleStrings {




        /**
         * The field initializers of LocaleStrings run before this body, so each assignment here
         * replaces a base value. A field left out here, such as processingMessage, nextStep or
         * totalPointsMsg, keeps whatever LocaleStrings gives it.
         */
        public ChineseStrings() {
            this.copyright = "© 2020 示例公司版权所有";
            this.detailTitle = "详情";
            this.paymentMethod = "付款方式";
            this.commonCardPay = "用常用银行卡付款";
            this.otherPayment = "用其它的方式付款";
            this.otherCardPay = "使用其他银行卡支付";
            this.quickPay = "银联快捷支付";
            this.audioCardPay = "银联音频刷卡支付";
            // supportedBanks and supportedBankList hold the same text but are separate fields, so
            // changing one label leaves the other as it is. The same holds for loginPay and
            // loginPayButton, done and doneText, cancel and cancelAction, password and
            // passwordField, and bankCardNumber and bankCardNo.
            this.supportedBanks = "支持银行";
            this.supportedBankList = "支持银行";
            this.directPay = "直接付款";
            this.loginPay = "登录付款";
            this.login = "登录";
            this.loginPayButton = "登录付款";
            this.confirmPay = "确认付款";
            this.otherPayMethod = "使用其他付款方式";
            this.openSuccess = "开通成功";
            this.openSuccessMessage = "你已成功开通银联手机支付,请继续进行支付";
            this.openFailed = "开通失败";
            this.retry = "重试";
            this.skip = "跳过";
            this.confirmPayment = "付款确认";
            this.freeObtain = "免费获取";
            // obtainAgain carries a %s slot. Filled through String.format with the value 60, it
            // reads 再次获取(60).
            this.obtainAgain = "再次获取(%s)";
            this.agree = "同意";
            this.confirmPaymentText = "确认付款";
            this.verify = "验证";
            this.changeCard = "换一张";
            this.reductionCoupon = "立减券";
            this.noIndustryPoints = "无行业积分可以使用";
            this.backToMerchant = "返回商户";
            this.formalOpen = "正式开通";
            this.openResult = "开通结果";
            this.openSucceeded = "开通成功";
            this.gotIt = "知道了";
            this.userAgreement = "用户协议";
            this.done = "完成";
            this.delete = "删除";
            this.idCard = "身份证";
            this.officerCard = "军官证";
            this.passport = "护照";
            this.homeReturnPermit = "回乡证";
            this.taiwanPermit = "台胞证";
            this.policeCard = "警官证";
            this.soldierCard = "士兵证";
            this.otherDocument = "其他证件";
            this.unionCardNumber = "银联卡号";
            this.verifyCode = "验证码";
            this.password = "密码";
            this.phoneNumber = "手机号";
            this.userName = "用户名";
            this.passwordField = "密码";
            this.cvn2 = "CVN2";
            this.realName = "姓名";
            this.unionPoints = "银联积分";
            // Assigning the empty string leaves spareText1 as the base class already had it.
            // spareText2 to spareText4 are not assigned here at all.
            this.spareText1 = "";
            this.expiryDate = "有效期";
            this.idNumber = "证件号";
            this.idType = "证件类型";
            this.countryCode = "国际区号";
            this.selectCountryCode = "请选择国际区号";
            this.selectIdType = "请选择证件类型";
            this.pleaseSelect = "请选择";
            this.changeBankCard = "更换银行卡";
            this.edit = "编辑";
            this.editBankCard = "编辑银行卡";
            this.doneText = "完成";
            // The trailing spaces are part of the stored text and appear wherever this string is
            // shown.
            this.enableNfcTip = "请开启您手机的NFC功能     ";
            this.goToSettings = "去设置";
            this.nfcTouchTip = "请将银行卡靠在手机NFC感应区域";
            this.tapCardPay = "拍卡支付";
            this.samsungPay = "Samsung Pay";
            this.fetchingCardInfo = "正在获取卡信息";
            this.back = "返回";
            this.otherWay = "使用其他方式";
            this.accountHint = "手机号/邮箱/用户名";
            this.enterPassword = "请输入密码";
            this.directPayNoLogin = "直接付款(免登录)";
            this.pleaseWait = "请稍候...";
            this.confirmDeleteCard = "您确定要删除已绑定的银行卡吗？";
            this.confirm = "确定";
            this.cancel = "取消";
            this.tip = "提示";
            this.newVersion = "新版本";
            this.upgradeNow = "立即升级";
            this.cancelAction = "取消";
            this.exitPay = "退出支付";
            this.bankCardNumber = "银行卡卡号";
            this.abandonTradeTip = "交易尚未完成，确定放弃？";
            this.networkFailed = "网络连接失败，可能由于手机时间异常导致，请检查。";
            this.networkError = "网络错误，请重试。";
            this.systemError = "系统错误，请重试。";
            // fieldEmpty and enterCorrectField take a field label through %s. For example,
            // String.format(fieldEmpty, password) gives 密码不能为空, and
            // String.format(enterCorrectField, phoneNumber) gives 请输入正确的手机号.
            this.fieldEmpty = "%s不能为空";
            this.enterCorrectField = "请输入正确的%s";
            this.bankCardNo = "银行卡卡号";
            this.readAgreement = "请阅读并同意《用户协议》";
            this.softwareError = "软件异常，请核实来源。";
            this.orderError = "订单错误，请联系商户。";
            this.rootedWarning = "手机已经被破解，请注意个人信息安全。";
            this.idleTimeout = "由于您长时间未操作,请退出重试。";
            this.storageCardMissing = "存储卡未找到，请插入存储卡重试。";
            this.signatureFailed = "数字签名验证不通过，请核实网络的安全性。";
            this.payTimeout = "支付超时,请联系商户确认支付结果。";
            this.openTimeout = "开通超时,请重试。";
            this.systemTimeout = "系统超时,请重试。";
        }
}
