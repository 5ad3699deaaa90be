mscardview1 com.maximussoft.mscardview.CardViewWrapper
shadow anywheresoftware.b4a.objects.PanelWrapper
acedittext1 de.amberhome.objects.appcompat.ACEditTextWrapper
acradiobutton1 de.amberhome.objects.appcompat.ACRadioButtonWrapper انگلیسی
acradiobutton3 de.amberhome.objects.appcompat.ACRadioButtonWrapper آلمانی
acradiobutton2 de.amberhome.objects.appcompat.ACRadioButtonWrapper فرانسوی
acradiobutton4 de.amberhome.objects.appcompat.ACRadioButtonWrapper اسپانیایی
label1 anywheresoftware.b4a.objects.LabelWrapper سرعت
rangebar2 de.donmanfred.RangeBarWrapper
label2 anywheresoftware.b4a.objects.LabelWrapper زیر و بمی
rangebar1 de.donmanfred.RangeBarWrapper
acbutton1 de.amberhome.objects.appcompat.ACButtonWrapper بخوان
