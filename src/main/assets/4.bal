shadow anywheresoftware.b4a.objects.PanelWrapper
mscardview2 com.maximussoft.mscardview.CardViewWrapper
spinner2 de.amberhome.objects.appcompat.ACSpinnerWrapper
floatingactionbutton1 de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper
spinner1 de.amberhome.objects.appcompat.ACSpinnerWrapper
acedittext3 de.amberhome.objects.appcompat.ACEditTextWrapper
acbutton2 de.amberhome.objects.appcompat.ACButtonWrapper ترجمه
label33 anywheresoftware.b4a.objects.LabelWrapper
btc anywheresoftware.b4a.objects.ButtonWrapper پاک
button1 anywheresoftware.b4a.objects.ButtonWrapper صدا
label1 anywheresoftware.b4a.objects.LabelWrapper از
label2 anywheresoftware.b4a.objects.LabelWrapper به
