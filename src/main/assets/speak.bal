mscardview6 com.maximussoft.mscardview.CardViewWrapper
acedittextensan de.amberhome.objects.appcompat.ACEditTextWrapper
shadow anywheresoftware.b4a.objects.PanelWrapper
speakensan de.amberhome.objects.appcompat.ACButtonWrapper تلفظ
clean de.amberhome.objects.appcompat.ACButtonWrapper پاک کردن حافظه
en1 de.amberhome.objects.appcompat.ACRadioButtonWrapper بریتانیایی
en2 de.amberhome.objects.appcompat.ACRadioButtonWrapper آمریکایی
